/*
 * Mutable holder in which firstName, email and pin throw UninitializedPropertyAccessException if
 * read before they are assigned.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.appsflyer.PromotionCode

class OnboardingFlowModel {
    lateinit var firstName: String
    lateinit var email: String
    var promoCode: PromotionCode = PromotionCode("")
    lateinit var pin: String
    var networthAnswerKey: String? = null
}
