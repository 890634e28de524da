/*
 * Two mutable global folder paths, both empty until some code assigns them.
 */
package com.minebex.collagemaker.aiphoto.utils

object Path {

    var STICKER_FOLDER: String = ""
    var SAMPLE_FOLDER: String = ""
}
