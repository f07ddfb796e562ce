package com.velvomex.android.sds.compose.components.loader.indeterminate.model

/**
 * Size of loader values available as presets.
 *
 */
public enum class LoaderSize {
    /**
     * Small loader size.
     *
     */
    Small,

    /**
     * Medium loader size.
     *
     */
    Medium,

    /**
     * Large loader size.
     *
     */
    Large,
}
