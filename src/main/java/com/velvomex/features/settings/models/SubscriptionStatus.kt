package com.velvomex.features.settings.models

import java.time.LocalDate

/** The subscription's state as SubscriptionStatusMapper reads it from the customers API. */
sealed class SubscriptionStatus {
    data object Created : SubscriptionStatus()
    data object Active : SubscriptionStatus()
    data object Offboarding : SubscriptionStatus()
    data class PendingCancellation(val cancellationDate: LocalDate) : SubscriptionStatus()
    data object Cancelled : SubscriptionStatus()
    data object Unknown : SubscriptionStatus()
}
