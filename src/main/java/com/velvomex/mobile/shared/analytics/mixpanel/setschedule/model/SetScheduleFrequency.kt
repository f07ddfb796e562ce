/*
 * Lists the schedule frequencies, which are sent by name as a property value.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.setschedule.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class SetScheduleFrequency : MixpanelIdentity {
    Monthly,
    BiWeekly,
    Weekly,
}
