/*
 * Turns an analytics id into a Mixpanel key by appending "-secondary-cta", so "promo" becomes
 * "promo-secondary-cta".
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey

class HighlightTileSecondaryCtaEventName(private val analyticsId: String): MixpanelKey {
    override val name: String = analyticsId + "-secondary-cta"
}
