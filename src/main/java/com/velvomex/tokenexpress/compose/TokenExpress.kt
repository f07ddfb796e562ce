package com.velvomex.tokenexpress.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The design tokens of the theme in scope. Each getter reads its own composition local, so a
 * value of another type under that key fails with ClassCastException.
 */
object SdsTheme {
    const val DEFAULT_INDEX = 0

    val colors: SdsColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val elevations: SdsElevations
        @Composable @ReadOnlyComposable get() = LocalElevations.current

    /**
     * The gradient helpers come from whichever SdsGradient instance is found under this key, not
     * from a shared singleton.
     */
    val gradients: SdsGradient
        @Composable @ReadOnlyComposable get() = LocalBaseGradient.current

    val opacity: SdsOpacity
        @Composable @ReadOnlyComposable get() = LocalBaseOpacity.current

    val spatial: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val typography: SdsTypography
        @Composable @ReadOnlyComposable get() = LocalBaseTypography.current

    /* The other names components read the same tokens by. */
    val color: SdsColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val colorScheme: SdsColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typeSet: SdsTypography
        @Composable @ReadOnlyComposable get() = LocalBaseTypography.current

    val typographyScheme: SdsTypography
        @Composable @ReadOnlyComposable get() = LocalBaseTypography.current

    val opacityTokens: SdsOpacity
        @Composable @ReadOnlyComposable get() = LocalBaseOpacity.current

    val spacing: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val dimensions: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val dimens: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val spatialTokens: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val spaces: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val spacingScheme: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    val theme: SdsSpatial
        @Composable @ReadOnlyComposable get() = LocalBaseSpatial.current

    @JvmName("currentColors")
    @Composable @ReadOnlyComposable fun getColors(): SdsColors = LocalColors.current

    @Composable @ReadOnlyComposable fun colors(): SdsColors = LocalColors.current

    @JvmName("currentOpacity")
    @Composable @ReadOnlyComposable fun getOpacity(): SdsOpacity = LocalBaseOpacity.current

    @JvmName("currentSpatial")
    @Composable @ReadOnlyComposable fun getSpatial(): SdsSpatial = LocalBaseSpatial.current

    @Composable @ReadOnlyComposable fun typography(): SdsTypography = LocalBaseTypography.current
}

/**
 * Provides the design tokens to [content] in the theme the system is set to.
 */
@Composable
fun BaseTheme(content: @Composable () -> Unit) {
    BaseTheme(isSystemInDarkTheme(), content)
}

/**
 * Provides the design tokens to [content]. The tree holds one colour set, so [isDarkTheme] picks
 * the same colours until a dark set is added.
 */
@Composable
fun BaseTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (isDarkTheme) SdsColors() else SdsColors()
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalElevations provides elevationSet,
        LocalBaseGradient provides SdsGradient(),
        LocalBaseOpacity provides opacitySet,
        LocalBaseSpatial provides spatialSet,
        LocalBaseTypography provides typographySet,
        content = content
    )
}
