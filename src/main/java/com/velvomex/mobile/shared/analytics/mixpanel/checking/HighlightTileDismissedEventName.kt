/*
 * Turns an analytics id into a Mixpanel key by appending "-dismiss", so "promo" becomes
 * "promo-dismiss".
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey

class HighlightTileDismissedEventName(private val analyticsId: String): MixpanelKey {
    override val name: String = analyticsId + "-dismiss"
}
