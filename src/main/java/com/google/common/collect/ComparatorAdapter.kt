package com.google.common.collect

import java.util.Comparator

/** Comparator whose ordering is chosen by [mode]: peeked iterator heads, nulls first, or nulls last. */
class ComparatorAdapter(
    val comparator: Comparator<Any?>,
    val mode: Int
) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> {
                // Mode 0 expects both arguments to be PeekingIterators and orders them by their
                // current heads, so a non-empty iterator is required and the heads are not
                // consumed.
                val first = o1 as PeekingIterator<*>
                val second = o2 as PeekingIterator<*>
                return comparator.compare(first.peek(), second.peek())
            }
            1 -> { // nulls first
                // The identity check makes two nulls equal, so the wrapped comparator is only ever
                // handed two non-null values.
                if (o1 === o2) 0
                else if (o1 == null) -1
                else if (o2 == null) 1
                else comparator.compare(o1, o2)
            }
            else -> { // nulls last
                if (o1 === o2) 0
                else if (o1 == null) 1
                else if (o2 == null) -1
                else comparator.compare(o1, o2)
            }
        }
    }
}
