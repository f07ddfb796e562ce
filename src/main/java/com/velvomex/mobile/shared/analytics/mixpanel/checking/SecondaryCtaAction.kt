/*
 * Action identity named analyticsId plus -secondary-cta, so promo gives promo-secondary-cta.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal class SecondaryCtaAction(private val analyticsId: String) : MixpanelIdentity {
    override val name: String
        get() = "$analyticsId-secondary-cta"
}
