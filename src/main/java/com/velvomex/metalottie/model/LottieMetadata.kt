package com.velvomex.metalottie.model

/**
 * What a metadata resource says about a composition: for each themed layer, its key path, the
 * property to replace and the theme key whose colour replaces it.
 */
data class LottieMetadata(val entries: List<Entry>) {

    data class Entry(
        val keyPath: List<String>,
        val property: LottieThemeProperty,
        val themeKey: String,
    )
}
