/*
 * Implements the state-zero question repository on top of the customers client.
 * saveCustomerQuestions sends the mapped answer under the fixed "state-zero" object id. Only when
 * the client succeeds does it record the chosen invest option in the shared StateZeroInvestHolder.
 * A failure becomes a one-element error list. getQuestions converts the current user's id for the
 * client, fetches capabilities and lets StateZeroResponseAdapter turn the result into a
 * subscription payment capability.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.repository

import arrow.core.Either
import arrow.core.right
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.mapper.questions.CustomerQuestionMapperHolder
import com.velvomex.features.onboarding.shared.integration.mapper.questions.CustomerQuestionRequestMapper
import com.velvomex.features.onboarding.shared.model.questions.CustomerQuestionRequest
import com.velvomex.features.onboarding.signup.statezero.domain.adapter.StateZeroResponseAdapter
import com.velvomex.features.onboarding.signup.statezero.domain.mapper.UserIdMapper
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability
import com.velvomex.internal.models.UserId2
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.coroutineScope

internal class StateZeroRepositoryImpl(
    private val customersClient: CustomersClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val stateZeroResponseAdapter: StateZeroResponseAdapter,
    private val customerQuestionResponseMapper: CustomerQuestionMapperHolder,
    private val customersErrorMapper: CustomersErrorMapper,
    private val customerQuestionRequestMapper: CustomerQuestionRequestMapper,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
) :StateZeroQuestionRepository {

    /**
     * Kotlin's default lazy is synchronized, so loadUser runs at most once even with concurrent
     * callers, and the id is then kept for the repository's lifetime. If loadUser throws, the
     * exception reaches the caller and nothing is cached, so the next access tries again.
     */
    private val userProvider = lazy { loadUser() }

    private val user: UserId2
        get() = userProvider.value

    /**
     * The failed CustomerModel becomes exactly one mapped ErrorDetail.
     */
    private fun toErrorResult(customerModel: CustomerModel): Either<List<ErrorDetail>, Unit> =
        Either.Left(listOf(customersErrorMapper.map(customerModel)))

    private fun loadUser(): UserId2 =
        userManager.requireUser().userId

    override suspend fun saveCustomerQuestions(request: CustomerQuestionRequest): Either<List<ErrorDetail>, Unit> {
        val result = customersClient.updateCustomerQuestion(
            ObjectId("state-zero"),
            customerQuestionRequestMapper.map(request),
        )

        return when (result) {
            is Either.Left -> toErrorResult(result.value)
            is Either.Right -> {
                // The holder changes only after the client accepted the answer, so a failed save
                // leaves the earlier selection in place.
                stateZeroSelectionManager.setInvestOptionsFromName(request.answer.value)
                Unit.right()
            }
        }
    }

    override suspend fun getQuestions(): Either<List<ErrorDetail>, SubscriptionPaymentCapability> {

        return coroutineScope{
            // Only this path reads user, so the first getQuestions call is what triggers loadUser.
            val capabilities = customersClient.getCapabilities(
                userIdMapper.map(user)
            )

            // The adapter's Either is the block's last expression, and coroutineScope returns it
            // as the method's result.
            stateZeroResponseAdapter.adapt(capabilities)
        }

    }
}
