package com.velvomex.android.sds.compose.components.loader.skeleton.utils

/**
 * Enum defining the visual variants of the skeleton loader.
 */
public enum class Variant {
    /**
     * Entry order fixes each ordinal, so adding entries at the end keeps existing ordinals
     * unchanged.
     */
    Container,
    Content
}
