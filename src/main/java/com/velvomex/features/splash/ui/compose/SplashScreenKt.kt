/*
 * Draws the splash screen: a centered logo with a loader shown below it, and the build version
 * label at the bottom center. Both groups sit inside an outer Box with safe drawing padding, so
 * they stay clear of system bars and cutouts. The two inner Boxes each fill that area and are
 * drawn on top of each other, one centering its content and one aligning it to the bottom.
 */
package com.velvomex.features.splash.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velvomex.android.sds.compose.components.content.base.renderString
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.features.splash.SplashDrawables
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun SplashContent(buildVersion: String) {
    Box(
        modifier = Modifier.safeDrawingPadding(),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = SplashDrawables.logoDrawable),
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
            // Loader sits below the centered logo
            Box(modifier = Modifier.offset(y = SdsTheme.spatial.layoutSpacer.layout6XL)) {
                IndeterminateLoader()
            }
        }
        // Padding is applied before fillMaxSize, so the Box fills the height that remains and the
        // label sits layout3XL above the bottom of the safe area.
        Box(
            modifier = Modifier
                .padding(bottom = SdsTheme.spatial.layoutSpacer.layout3XL)
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // buildVersion is shown exactly as the caller passes it, with no added formatting.
            renderString(
                text = buildVersion,
                textStyle = SdsTheme.typography.labelSmallStandard,
                color = SdsTheme.colors.primary,
            )
        }
    }
}
