/*
 * Values for the SettingType property, which the event factory sends by constant name.
 */
package com.velvomex.features.autostash.setschedule.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class SettingTypeKeys : MixpanelIdentity {
    Frequency,
    FundingSource,
    NextExecution,
    Pause,
    Resume
}
