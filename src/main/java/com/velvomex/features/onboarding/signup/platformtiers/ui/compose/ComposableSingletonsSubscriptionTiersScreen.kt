package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.runtime.Composable

/**
 * INTERNAL symbol, do not use.
 */
@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PrivatePropertyName")
object `ComposableSingletons$SubscriptionTiersScreenKt` {
  /**
   * INTERNAL symbol, do not use.
   */
  public val `lambda-1`: @Composable () -> Unit = {
    SubscriptionTiersDisclosureContent({}, {}, {})
  }
}
