/*
 * Holds ready-made composable lambdas for the home header area, filled with fixed sample data.
 * toolbarContent wraps toggleRowContent in two composition locals, so its three stacked top bars
 * are composed under that avatar and style data. alertTitleContent stands on its own and shows
 * only an alert glyph.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.primitives.alert.AlertCharacter
import com.velvomex.toolbar.AvatarData
import com.velvomex.toolbar.ExclamationData
import com.velvomex.ui.compose.legacy.LegacyToolbarLocal
import com.velvomex.ui.compose.legacy.LegacyToolbarStyleLocal

object HomeAlertComposables {
    val alertTitleContent: @Composable () -> Unit =
        @Composable {
            AlertCharacter(
                text = "!".rememberAnnotatedText(),
            )
        }

    /**
     * Three bars alternate with, without and with an avatar. They are stacked from the top and
     * centred horizontally.
     */
    val toggleRowContent: @Composable () -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HomeTopBar(withAvatar = true)
                HomeTopBar(withAvatar = false)
                HomeTopBar(withAvatar = true)
            }
        }

    val toolbarContent: @Composable () -> Unit =
        @Composable {
            // Provided values reach only composables called inside content, so toggleRowContent
            // has to be passed as content and not called after this block. The avatar uses fixed
            // initials, and its click handler does nothing.
            CompositionLocalProvider(
                LegacyToolbarLocal provides AvatarData(initials = "NS", onClick = {}),
                LegacyToolbarStyleLocal provides ExclamationData(isEnabled = true),
                content = toggleRowContent,
            )
        }
}
