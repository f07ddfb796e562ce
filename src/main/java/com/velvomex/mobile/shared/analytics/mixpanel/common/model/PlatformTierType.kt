/*
 * Lists the three platform tier kinds as MixpanelIdentity values for analytics.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.common.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

public enum class PlatformTierType : MixpanelIdentity {
  BASIC_THREE,
  PREMIUM_NINE,
  INVEST_ONLY,
  ;

}
