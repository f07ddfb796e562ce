package com.velvomex.mobile.shared.analytics.firebase.common.model

/**
 * The single object being sent to Firebase
 */
data class FirebaseEvent(
    val name: String,
    val properties: Map<String, Any?>?
)
