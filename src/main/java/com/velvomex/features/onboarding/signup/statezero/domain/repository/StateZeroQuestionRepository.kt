package com.velvomex.features.onboarding.signup.statezero.domain.repository

import arrow.core.Either
import com.velvomex.features.onboarding.shared.model.questions.CustomerQuestionRequest
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The state-zero screen's data: the user's subscription payment capability, and saving the invest path they pick.
 * (Re-expressed from its compiled form, StateZeroQuestionRepository.java, whose suspend methods Kotlin can't call.)
 */
interface StateZeroQuestionRepository {

    suspend fun getQuestions(): Either<List<ErrorDetail>, SubscriptionPaymentCapability>

    suspend fun saveCustomerQuestions(questionRequest: CustomerQuestionRequest): Either<List<ErrorDetail>, Unit>
}
