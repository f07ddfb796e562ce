package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.features.settings.domain.model.FrequencyUnit
import java.time.LocalDateTime

/**
 * The banner over the subscription management screen (written: the name is missing): the plan ends on [Cancellation]'s
 * date, the billing frequency changes to [NextBilling]'s unit on its date, or a switch of billing frequency saves
 * [Percent]'s value in percent; the screen's content also draws a [Plan] price promotion and a [Manage] banner.
 */
sealed class SubscriptionBanner {
    data class Percent(val value: Int) : SubscriptionBanner()

    data class NextBilling(val unit: FrequencyUnit, val date: LocalDateTime) : SubscriptionBanner()

    data class Cancellation(val date: LocalDateTime) : SubscriptionBanner()

    data class Plan(val value: Int) : SubscriptionBanner()

    data object Manage : SubscriptionBanner()
}
