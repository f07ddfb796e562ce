/*
 * Chooses the Google Map's style from the theme: the raw address style resource in system dark
 * mode, none otherwise.
 */
package com.velvomex.features.profile.address.util

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.velvomex.features.profile.address.AddressStyles
import com.velvomex.theme.ThemeManager

internal fun GoogleMap.applyMapStyle(context: Context, themeManager: ThemeManager) {
    setMapStyle(
        if (themeManager.isSystemDarkMode()) {
            MapStyleOptions.loadRawResourceStyle(context, AddressStyles.addressTheme)
        } else {
            // Passing null to setMapStyle removes any custom style, so the default map look
            // returns in light mode.
            null
        }
    )
}
