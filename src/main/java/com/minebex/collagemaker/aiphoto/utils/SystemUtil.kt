package com.minebex.collagemaker.aiphoto.utils

object SystemUtil {
    /** The language codes the app is translated into, as java.util.Locale reports them. */
    val languageApp: List<String> = listOf(
        "hi", "es", "hr", "cs", "nl", "en", "fil", "fr", "de", "in", "it",
        "ja", "ko", "ms", "pl", "pt", "ru", "sr", "sv", "tr", "vi", "zh"
    )
}
