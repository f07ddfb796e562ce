/*
 * Lists the account kinds, from PersonalBrokerage through Custodian plus Unknown, as
 * MixpanelIdentity values for analytics events.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.common.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

public enum class AccountType : MixpanelIdentity {
  PersonalBrokerage,
  RoboPersonalBrokerage,
  Roth,
  Traditional,
  Custodian,
  Unknown,

  ;

}
