/*
 * Action identity whose name is the caller's analyticsId, returned exactly as given.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

internal class AnalyticsIdAction(private val analyticsId: String) : MixpanelIdentity {
    override val name: String
        get() = analyticsId
}
