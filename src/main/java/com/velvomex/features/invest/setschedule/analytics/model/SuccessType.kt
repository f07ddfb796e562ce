/*
 * Enumerates the added, updated and removed outcomes as MixpanelIdentity values for analytics.
 */
package com.velvomex.features.invest.setschedule.analytics.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal enum class SuccessType : MixpanelIdentity {
    Added,
    Updated,
    Removed
}
