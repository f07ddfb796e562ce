package com.velvomex.mobile.shared.analytics.firebase.common.model

/**
 * Marks enums that can be put into a [FirebaseEvent]
 */
interface NamedAnalyticsEvent {
    /**
     * Enums satisfy this with their own constant name, so renaming a constant changes the sent
     * value.
     */
    val name: String
}
