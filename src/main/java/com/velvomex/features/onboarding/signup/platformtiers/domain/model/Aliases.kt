package com.velvomex.features.onboarding.signup.platformtiers.domain.model

/*
 * Files that also import the client model of the same name call these domain models by a "2"
 * name. Each name below is the same class.
 */
typealias Frequency2 = Frequency
typealias BillingFrequency2 = BillingFrequency
typealias BillingFrequencyOption = BillingFrequency
typealias SubscriptionPlan = Plan
typealias Plan2 = Plan
typealias InvoiceTotals2 = InvoiceTotals
