package com.minebex.collagemaker.aiphoto.ui.component.main

// Keeps the first value and ignores the second.
internal suspend fun boxIntSuspendLambda(it: Int, other: Int) = it
