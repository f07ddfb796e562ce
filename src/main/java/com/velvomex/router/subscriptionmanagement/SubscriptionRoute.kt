package com.velvomex.router.subscriptionmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the destination routes within the subscription management flow.
 *
 * This sealed class is used for type-safe navigation between different subscription-related
 * screens. Each subclass corresponds to a specific destination or action flow.
 */
sealed class SubscriptionRoute : Parcelable {

    /**
     * Each route is a stateless object. Adding fields here would change what is parceled under the
     * "route" extra.
     */
    @Parcelize
    object BenefitsRoute : SubscriptionRoute()

    @Parcelize
    object ChangeBillingFrequencyRoute : SubscriptionRoute()

    @Parcelize
    object ChangePaymentMethodRoute : SubscriptionRoute()

    @Parcelize
    object LinkPaymentMethodRoute : SubscriptionRoute()

    @Parcelize
    object ManageRoute : SubscriptionRoute()

    @Parcelize
    object TiersRoute : SubscriptionRoute()
}

/** The subscription-management routes under the name the app router takes them by. */
typealias SubscriptionManagementRoutes = SubscriptionRoute
