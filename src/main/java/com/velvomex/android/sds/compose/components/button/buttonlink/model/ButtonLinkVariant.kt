package com.velvomex.android.sds.compose.components.button.buttonlink.model

import androidx.annotation.Keep

/**
 * Variant of a [buttonLink] - since [buttonLink] has a transparent container, Link does not have options
 * for container colors.
 */
@Keep
enum class ButtonLinkVariant {
    PRIMARY,
    SECONDARY,
    INVERSE,
}
