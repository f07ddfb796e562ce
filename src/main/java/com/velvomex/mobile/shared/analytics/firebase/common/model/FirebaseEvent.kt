package com.velvomex.mobile.shared.analytics.firebase.common.model

/**
 * The single object being sent to Firebase
 */
data class FirebaseEvent(
    val name: String,
    val properties: Map<String, Any?>?
)

/** The Firebase event under the name the loggers and builders import it by. */
typealias AnalyticsEvent = FirebaseEvent

/** A Firebase event or property name, as the builders import it. */
typealias EventName = NamedAnalyticsEvent
