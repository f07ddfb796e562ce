/*
 * Action identity named analyticsId plus -dismiss, so promo gives promo-dismiss.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal class DismissAction2(private val analyticsId: String) : MixpanelIdentity {
    override val name: String
        get() = "$analyticsId-dismiss"
}
