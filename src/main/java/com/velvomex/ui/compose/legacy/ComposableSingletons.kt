/*
 * Holds reusable composable lambdas as singleton values, so the same instances can be passed
 * wherever content is needed. In the toolbar group, localProvidersContent supplies avatar and
 * exclamation values through composition locals, then renders navigationIconsContent, which stacks
 * two toolbars with different navigation icon styles.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.element.primitives.alert.Alert
import com.velvomex.banjo.compose.CommonTexts
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.toolbar.AvatarData
import com.velvomex.toolbar.ExclamationData
import com.velvomex.toolbar.ToolbarNavigationIconStyle

object ComposableSingletons {
    object ScaffoldKt {
        /**
         * Renders nothing, for places where a content slot must still be filled.
         */
        val emptyContent: @Composable () -> Unit = {}
    }

    object ToolbarKt {
        /**
         * Reads navigationIconsContent only when the lambda runs, so declaring that property later
         * in the object does no harm.
         */
        val localProvidersContent: @Composable () -> Unit = {
            CompositionLocalProvider(
                LocalAvatar provides AvatarData(null, "NS") {},
                LocalExclamation provides ExclamationData(true),
                content = navigationIconsContent
            )
        }

        val navigationIconsContent: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.standard)
            ) {
                Toolbar(ToolbarNavigationIconStyle.AVATAR, CommonTexts.navigationLabel)
                Toolbar(ToolbarNavigationIconStyle.BACK, CommonTexts.navigationLabel)
            }
        }

        val alertContent: @Composable () -> Unit = {
            Alert(character = rememberText("!"))
        }
    }
}
