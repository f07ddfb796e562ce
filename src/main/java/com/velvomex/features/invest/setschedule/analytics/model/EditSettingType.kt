/*
 * Enumerates the editable schedule settings, each usable wherever a MixpanelIdentity is expected.
 */
package com.velvomex.features.invest.setschedule.analytics.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal enum class EditSettingType : MixpanelIdentity {
    Frequency,
    NextExecution,
    FundingSource
}
