package com.velvomex.features.appetizer.models

/**
 * Four fixed style choices: LIGHT, DARK, and the TRANSDARK and TRANSLIGHT variants.
 */
enum class AppetizerStyle {
    LIGHT,
    DARK,
    TRANSDARK,
    TRANSLIGHT
}
