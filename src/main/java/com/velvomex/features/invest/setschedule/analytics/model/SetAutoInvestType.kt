/*
 * Enumerates the set, update and remove actions as MixpanelIdentity values for analytics.
 */
package com.velvomex.features.invest.setschedule.analytics.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal enum class SetAutoInvestType : MixpanelIdentity {
    Set,
    Update,
    Remove
}
