package com.velvomex.features.settings.models

import java.time.LocalDateTime

/** When the backend's pending closure action of the subscription runs (SubscriptionActionsMapper). */
sealed class ClosureActionDate {
    data class Date(val date: LocalDateTime) : ClosureActionDate()
}
