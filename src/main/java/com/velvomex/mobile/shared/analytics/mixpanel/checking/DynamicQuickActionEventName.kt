/*
 * Wraps an analytics id as a Mixpanel key whose name is that id unchanged.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey

class DynamicQuickActionEventName(private val analyticsId: String): MixpanelKey {
    override val name: String = analyticsId
}
