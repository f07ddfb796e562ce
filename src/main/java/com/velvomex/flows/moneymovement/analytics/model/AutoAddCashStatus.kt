package com.velvomex.flows.moneymovement.analytics.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

/** Auto-Add Cash state as reported to analytics; the enum's own name is the reported value. */
enum class AutoAddCashStatus : MixpanelIdentity {
    /**
     * Renaming ON or OFF changes the value analytics receives, since the name is sent.
     */
    ON,
    OFF,
}
