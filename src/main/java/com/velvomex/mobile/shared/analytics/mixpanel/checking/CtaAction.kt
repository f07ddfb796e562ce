/*
 * Action identity named analyticsId plus -cta, so promo gives promo-cta.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal class CtaAction(private val analyticsId: String) : MixpanelIdentity {
    override val name: String
        get() = "$analyticsId-cta"
}
