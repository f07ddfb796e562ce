/*
 * Mixpanel identity for autostash strategies, currently only SetSchedule.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.autostash.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class Strategy: MixpanelIdentity {
    SetSchedule;

}
