/*
 * Lists the possible card activation results as MixpanelIdentity values for analytics.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

public enum class ActivateCardResponse : MixpanelIdentity {
  Success,
  InvalidFormat,
  Failed,

  ;

}
