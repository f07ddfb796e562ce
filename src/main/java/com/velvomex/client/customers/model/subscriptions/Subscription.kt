package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.Money

/**
 * Moshi codegen produces SubscriptionJsonAdapter for this class. savings is the only property that
 * may be absent or null in JSON.
 */
@JsonClass(generateAdapter = true)
public data class Subscription(
    /**
     * Plan for the subscription
     */
    public val plan: Plan,
    /**
     * How often the customer will be billed
     */
    public val billingFrequency: FrequencyUnit,
    /**
     * Final price the customer will pay
     */
    public val price: Money,
    /**
     * Original price before applying discounts/promotions
     */
    public val originalPrice: Money,
    /**
     * Savings information showing difference between originalPrice and price
     */
    public val savings: Savings?,
)
