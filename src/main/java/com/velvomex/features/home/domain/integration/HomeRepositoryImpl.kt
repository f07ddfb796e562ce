package com.velvomex.features.home.domain.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.questions.CustomerAnswer
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest
import com.velvomex.client.experiences.ExperiencesClient
import com.velvomex.client.experiences.model.ExperienceModel
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.cache.CacheRepository
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.home.domain.mapper.ErrorMapper
import com.velvomex.features.home.domain.mapper.HomeLayoutMapper
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.features.home.domain.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Implementation of [HomeRepository] that manages fetching and caching of home screen data.
 */
internal class HomeRepositoryImpl(
    private val userManager: UserManager,
    private val experiencesClient: ExperiencesClient,
    private val homeResponseMapper: HomeLayoutMapper,
    private val experienceErrorMapper: ErrorMapper,
    private val chatExperiment: AiChatExperimentChecker,
    private val responseCache: CacheRepository,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: CustomersErrorMapper,
) : HomeRepository {

    private companion object {
        /**
         * CACHE_KEY is shared by observeAccounts and refreshAccounts, so both must use the same
         * value.
         */
        private object Defaults {
            /** Unique identifier used for caching the home layouts response. */
            const val CACHE_KEY: String = "home-layouts-cache-key"

            /** The customer question object ID for the state-zero question. */
            const val CUSTOMER_QUESTION_OBJECT_ID: String = "state-zero"

            /** The answer submitted when a customer completes the state-zero question. */
            const val CUSTOMER_QUESTION_ANSWER: String = "COMPLETE"
        }
    }

    /**
     * The AI chat flag for "home" is read on every fetch. Any client error becomes a one-item
     * error list.
     */
    suspend fun getHomeData() = when (val response = experiencesClient.getHomeLayouts()) {
        is Either.Right -> Either.Right(
            response.value.let { homeResponseMapper.toUiModel(it, chatExperiment.isAiChatEnabled("home")) }
        )
        is Either.Left -> response.value.mapExperienceError()
    }

    override suspend fun refreshAccounts() {
        // Deletes the cached layouts under the same key that observeAccounts observes.
        responseCache.deleteCachedData(Defaults.CACHE_KEY)
    }

    /**
     * A null first name gives UserData with a null name. Otherwise only a lowercase first
     * character is changed, and the rest of the name is kept.
     */
    override fun getInitialState(): UserData = userManager.requireUser().firstName
        ?.replaceFirstChar { char ->
            if (char.isLowerCase()) {
                // titlecase can differ from uppercase for some characters, and the default locale
                // decides the result.
                char.titlecase(Locale.getDefault())
            } else char.toString()
        }.run { UserData(firstname = this) }

    /**
     * getHomeData is the loader, so cached values pass through the same mapping and error
     * handling.
     */
    override fun observeAccounts(scope: CoroutineScope) =
        responseCache.observeCachedData(scope, Defaults.CACHE_KEY, 0L, this::getHomeData)

    /**
     * On success the client value is passed through unchanged.
     */
    override suspend fun dismissNotification(
        notificationId: String,
    ) = when (
        val response = experiencesClient.dismissNotification(
            tileId = notificationId,
        )
    ) {
        is Either.Right -> response.value.let { Either.Right(it) }
        is Either.Left -> response.value.mapExperienceError()
    }

    /**
     * Answers the state-zero customer question with COMPLETE; the success body is discarded and
     * Unit is returned.
     */
    override suspend fun fetchAccountSummary() = when (
        val response = customersClient.updateCustomerQuestion(
            userId = ObjectId(Defaults.CUSTOMER_QUESTION_OBJECT_ID),
            customerQuestionRequest = CustomerQuestionRequest(
                answer = CustomerAnswer(value = Defaults.CUSTOMER_QUESTION_ANSWER),
            ),
        )
    ) {
        is Either.Right -> Either.Right(Unit)
        is Either.Left -> response.value.mapCustomersError()
    }

    /** Maps errors from the experience responses into a single-item error list. */
    private fun ExperienceModel.mapExperienceError() =
        Either.Left(listOf(experienceErrorMapper.toRepoError(clientModel = this)))

    /** Maps errors from the customer responses into a single-item error list. */
    private fun CustomerModel.mapCustomersError() =
        Either.Left(listOf(customersErrorMapper.map(clientModel = this)))
}
