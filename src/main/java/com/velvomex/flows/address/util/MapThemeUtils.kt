/*
 * Styles a Google map for the theme: in system dark mode it loads the raw style resource.
 * Otherwise it passes null to setMapStyle, which clears any custom style set earlier.
 */
package com.velvomex.flows.address.util

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.velvomex.flows.address.AddressStyles
import com.velvomex.theme.ThemeManager

public fun GoogleMap.applyMapTheme(context: Context, themeManager: ThemeManager) {
    val style: MapStyleOptions? = when {
        themeManager.isSystemDarkMode() -> MapStyleOptions.loadRawResourceStyle(
            context,
            AddressStyles.addressTheme
        )
        else -> null
    }
    setMapStyle(style)
}
