package com.velvomex.mobile.shared.analytics.mixpanel.autostash.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

/** Represents the duration of a paused autostash plan */
enum class PauseDuration : MixpanelIdentity {
    OneWeek,
    TwoWeeks,
    OneMonth,
    Indefinite;

    /**
     * Reports the constant name, so renaming a constant changes reported values.
     */
}
