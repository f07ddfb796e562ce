/*
 * Adds theme, height and scale query parameters to an asset's URL, reading night mode and screen
 * density from a Configuration; the composable variant takes that Configuration from the current
 * composition.
 */
package com.velvomex.android.sds.compose.components.content.utils

import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.velvomex.android.assets.utils.Asset
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Builds asset URLs by setting the `mode`, `height` and `scale` query parameters
 * from the given or current configuration.
 */
object AssetUrlBuilder {

    @Composable
    fun rememberUrl(asset: Asset, height: Float): HttpUrl = buildUrl(
        asset = asset,
        height = height,
        configuration = LocalConfiguration.current,
    )

    /**
     * Parameters already on the asset URL are replaced, not duplicated, and a height of 48f is
     * written as "48.0".
     */
    fun buildUrl(asset: Asset, height: Float, configuration: Configuration): HttpUrl = asset.url.toHttpUrl().newBuilder()
        .setQueryParameter("mode", themeMode(configuration))
        .setQueryParameter("height", height.toString())
        .setQueryParameter("scale", scaleSuffix(configuration))
        .build()

    private fun themeMode(configuration: Configuration): String = if (
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    ) {
        "dark"
    } else {
        "light"
    }

    private fun scaleSuffix(configuration: Configuration): String = when {
        configuration.densityDpi == Configuration.DENSITY_DPI_UNDEFINED -> "@2X"
        configuration.densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> "@1X"
        configuration.densityDpi <= DisplayMetrics.DENSITY_XHIGH -> "@2X"
        else -> "@3X"
    }
}
