package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2

/**
 * The card form's Mixpanel events, by the names AddPlasticEventFactory overrides (and EditPlasticEventFactory has):
 * the onboarding factory (PlasticEventFactory) and the add card factory each build them for their own origins.
 */
interface PlasticEventProvider {
    fun cvvEvent(): MixpanelEvent2
    fun expDateEvent(): MixpanelEvent2
    fun cardNumberEvent(): MixpanelEvent2
    fun cardNameEvent(): MixpanelEvent2
    fun errorEvent(): MixpanelEvent2
    fun screenEvent(): MixpanelEvent2
    fun zipCodeEvent(): MixpanelEvent2
    fun confirmPaymentEvent(): MixpanelEvent2
    fun primaryCtaEvent(): MixpanelEvent2
    fun skipEvent(): MixpanelEvent2
}
