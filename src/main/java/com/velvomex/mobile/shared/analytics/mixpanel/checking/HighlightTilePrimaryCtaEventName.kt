/*
 * Turns an analytics id into a Mixpanel key by appending "-cta", so "promo" becomes "promo-cta".
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey

class HighlightTilePrimaryCtaEventName(private val analyticsId: String): MixpanelKey {
    override val name: String = analyticsId + "-cta"
}
