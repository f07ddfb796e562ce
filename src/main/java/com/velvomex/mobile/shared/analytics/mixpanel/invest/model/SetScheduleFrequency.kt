/*
 * Three MixpanelIdentity values for how often a set schedule recurs: weekly, biweekly or monthly.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.invest.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

@Suppress("EnumEntryName")
enum class SetScheduleFrequency : MixpanelIdentity {
    Weekly,
    Biweekly,
    Monthly,
}
