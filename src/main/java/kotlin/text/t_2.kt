package kotlin.text

import kotlin.ranges.IntRange

// Maps each range to the matching part of this sequence.
internal inline fun CharSequence.a(): (IntRange) -> String = this::substring
