package com.velvomex.features.learn.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.element.primitives.alert.Alert

/**
 * Composable lambdas for the learn screen. The preview passes no-op handlers so LearnScreen
 * renders without any event wiring.
 */
public object LearnScreenLambdas {
  /**
   * Alert marker showing a "!" text.
   */
  public val alertIcon: @Composable () -> Unit = {
    Alert(rememberText("!"))
  }

  /**
   * Learn screen rendered with no-op callbacks.
   */
  public val learnScreenPreview: @Composable () -> Unit = {
    LearnScreen(
        onNavigateBack = { },
    )
  }
}
