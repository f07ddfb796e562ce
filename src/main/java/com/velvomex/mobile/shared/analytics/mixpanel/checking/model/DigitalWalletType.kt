/*
 * Lists Google, Samsung and Unknown wallet kinds as MixpanelIdentity values for analytics.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

public enum class DigitalWalletType : MixpanelIdentity {
  Google,
  Samsung,
  Unknown,

  ;

}
