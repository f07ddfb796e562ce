/*
 * Immutable event value: a name plus an optional map whose values may be null.
 */
package com.velvomex.analytics.api.mixpanel.model

data class MixpanelEvent(val name: String, val properties: Map<String, Any?>?)
