package com.velvomex.features.settings.domain.model

/** Groups [SubscriptionType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT] and [SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT] together */
fun SubscriptionType.isWithContent(): Boolean = (this == SubscriptionType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT ||
        this == SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT)
