package com.minebex.collagemaker.aiphoto.utils

object RestConstants {
    /** The status the content server gives a request that succeeded, compared ignoring case. */
    const val SUCCESS = "success"
}
