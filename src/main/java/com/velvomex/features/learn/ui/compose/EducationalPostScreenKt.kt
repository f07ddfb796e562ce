/*
 * Holds a composable lambda that draws a tertiary icon button. The button shows the info icon from
 * the asset lookup and takes its content description from string resources. No click handler is
 * passed here.
 */
package com.velvomex.features.learn.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.IconLookup
import com.velvomex.android.assets.icons.square.Info
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.base.resources.StringResources

/**
 * The lambda lives in a val on an object, so every composition reuses the same instance.
 */
internal object EducationalPostScreenLambdas {
  /**
   * Tertiary icon button used by the educational post screen.
   */
  internal val iconButton: @Composable () -> Unit = {
    ButtonIcon(
        icon = IconLookup.icon(AssetRefs).Info,
        contentDescription = rememberText(stringResource(StringResources.iconButtonDescription)),
        variant = ButtonIconVariant.Tertiary,
    )
  }
}
