/*
 * Supplies alert colors to Compose content through a static composition local. The dark or light
 * palette from AlertPalette is chosen by the darkTheme flag, which defaults to the system setting.
 * Outside AlertTheme, LocalAlertColors falls back to colors left Unspecified.
 */
package com.velvomex.android.sds.compose.components.element.primitives.alert.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private val lightAlertColors =
  AlertPalette.run {
    AlertColors(
      baseBackgroundColor = layerRaised100(),
      accentColor = layerAccent100(),
    )
  }

private val darkAlertColors =
  AlertPalette.run {
    AlertColors(
      baseBackgroundColor = layerRaised100Dark(),
      accentColor = layerAccent100Dark(),
    )
  }

/**
 * Because it is static, a new provided value recomposes the whole subtree, not only the readers.
 */
val LocalAlertColors =
  staticCompositionLocalOf {
    Color.run {
      AlertColors(
        baseBackgroundColor = Unspecified,
        accentColor = Unspecified,
      )
    }
  }

@Composable
fun AlertTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  CompositionLocalProvider(
    LocalAlertColors provides
      (if (darkTheme) darkAlertColors else lightAlertColors),
    content = content,
  )
}
