package com.velvomex.analytics.api.mixpanel.model

/**
 * The event the builders make and the Mixpanel logger sends, under the name the event factories use.
 */
typealias MixpanelEvent2 = MixpanelEvent
