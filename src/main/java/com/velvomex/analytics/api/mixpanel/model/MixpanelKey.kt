package com.velvomex.analytics.api.mixpanel.model

/**
 * A Mixpanel event, screen, action or property name; the same as [MixpanelIdentity].
 */
typealias MixpanelKey = MixpanelIdentity

typealias MixpanelEventProperty = MixpanelIdentity
