/*
 * Builds and runs the app's start-up data load as RxJava Singles: the manifest, version-enabled
 * and Nudata session requests always run, and launch info, checking accounts and an optional
 * customer question run when a user is known. makeLoadAllSingle zips these into one
 * CombinedResponse, with each source putting its ErrorResponse into it. A mapper then turns that
 * into either a list of ErrorDetail or an InitializationSuccessStatus. Each request logs a success
 * or failure analytics event as a side effect, and several write their results into shared stores
 * such as the user, onboarding location, invest, checking and state-zero holders. The launch-info
 * chain must apply its response before it decides whether to fetch the bank account, because that
 * decision reads the invest accounts store it has just filled.
 */
package com.velvomex.repo.main.aggregator

import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.api.alnozo.model.AuthResponse
import com.velvomex.api.alnozo.model.CombinedResponse
import com.velvomex.api.alnozo.model.ErrorResponse
import com.velvomex.api.alnozo.model.SimpleResponse
import com.velvomex.api.alnozo.model.nudata.NudataSessionResponse
import com.velvomex.base.integration.factory.ResponseFactory
import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.base.integration.mapper.onboarding.OnboardingLocationMapper
import com.velvomex.base.integration.mapper.onboarding.ProfileMapper
import com.velvomex.base.integration.mapper.onboarding.OnboardingUserMapper
import com.velvomex.base.integration.mapper.onboarding.StashAccountMapper
import com.velvomex.base.integration.service.AuthService
import com.velvomex.base.integration.service.BankAccountServiceK
import com.velvomex.base.integration.service.ErrorResponseHandler
import com.velvomex.base.integration.service.NudataSessionService
import com.velvomex.base.integration.util.StashErrorConverter
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.CheckingErrors
import com.velvomex.client.checking.model.GetAccountsResponse
import com.velvomex.client.checking.model.UserId as CheckingUserId
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.onboarding.OnboardingClient
import com.velvomex.client.onboarding.model.LaunchInfoResponse
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.client.onboarding.model.UserId
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.AccountsResponseSource
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.main.aggregator.integration.OnboardingErrorMapper
import com.velvomex.repo.main.analytics.EssentialDataEventFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.failure
import com.velvomex.repo.shared.success
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import java.util.UUID

/**
* Collates all essential data required for the normal operation of the application.
*/
class EssentialDataInitializer(
    private val authService: AuthService,
    private val bankAccountService: BankAccountServiceK,
    private val manifestManager: ManifestManager,
    private val userManager: UserManager,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
    private val responseErrorParser: ErrorResponseHandler,
    private val responseToEitherAdapter: StashErrorConverter,
    private val accountsManager: InvestAccountsStore,
    private val responseFactory: ResponseFactory,
    private val onboardingClient: OnboardingClient,
    private val datadogEventFactory: DatadogLogger,
    private val onboardingDomainErrorMapper: OnboardingErrorMapper,
    private val userMapper: OnboardingUserMapper,
    private val profileMapper: ProfileMapper,
    private val locationMapper: OnboardingLocationMapper,
    private val stashAccountMapper: StashAccountMapper,
    private val nudataSessionService: NudataSessionService,
    private val mixpanelLogger: MixpanelLogger,
    private val essentialDataEventFactory: EssentialDataEventFactory,
    private val checkingClient: CheckingClient,
    private val accountMapper: AccountMapper,
    private val checkingAccountManager: CheckingAccountStore,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: CustomersErrorMapper,
    private val bankInfo: ExternalBankAccountStore
) {

    /**
     * The status of a load that did not fail, chosen by the response mappers from the AuthResponse
     * found in the combined result.
     */
    enum class InitializationSuccessStatus {

        SUCCESS,
        /**
         * Chosen when the AuthResponse reports isVersionEnabled false, so callers can treat a
         * disabled app version apart from a normal start.
         */
        SUCCESS_VERSION_DISABLED
    }

    /**
     * Launch info for the current user.
     */
    private fun makeLaunchInfoSingle(): Single<Either<OnboardingErrors, LaunchInfoResponse>> {
        // Precondition: userManager.userId must be non-null and a valid UUID string. The `!!` and
        // UUID.fromString throw while the Single is being built rather than when it is subscribed,
        // so any onErrorReturn added later cannot catch that failure.
        val userId = UserId(UUID.fromString(userManager.userId!!))
        // doOnSuccess and doOnError only log. The Either, including a Left, passes on unchanged
        // for makeLaunchInfoObservable to branch on, and a thrown error still propagates.
        return rxSingle { onboardingClient.launchInfo(userId) }
            .doOnSuccess { logLaunchInfoResult(it) }
            .doOnError { logLaunchInfoError(it) }
    }

    /**
     * A Left reports only the first error's message, or null when its error list is empty.
     */
    private fun logLaunchInfoResult(result: Either<OnboardingErrors, LaunchInfoResponse>) {
        when (result) {
            is Either.Right -> mixpanelLogger
                .trackAnalyticsEvent(essentialDataEventFactory.launchInfoSuccessEvent())
            is Either.Left -> {
                val error = result.value.errors.firstOrNull()
                mixpanelLogger.trackAnalyticsEvent(
                    essentialDataEventFactory.launchInfoFailureEvent(error?.message)
                )
            }
        }
    }

    /**
     * Covers exceptions from the client call itself, as opposed to error results delivered inside
     * a Left.
     */
    private fun logLaunchInfoError(throwable: Throwable) {
        mixpanelLogger.trackAnalyticsEvent(
            essentialDataEventFactory.launchInfoFailureEvent(throwable.message)
        )
    }

    /**
     * The returned Single does not signal stream failures as errors. A failure in any zipped
     * source fails the zip, and onErrorReturn turns that throwable into a Left through
     * toErrorEither. Example: a signed-out user zips three sources, while an authenticated user
     * with an id zips five or six.
     */
    fun makeLoadAllSingle(): Single<Either<List<ErrorDetail>, InitializationSuccessStatus>> {
        val singles = mutableListOf<Single<*>>(
            makeManifestSingle(),
            makeAuthSingle(),
            makeNudataSessionSingle()
        )

        // Logged-in sources are added only for an authenticated user with a non-blank id, because
        // launch info and checking both parse that id as a UUID.
        if (userManager.isAuthenticated && !userManager.userId.isNullOrBlank()) {
            singles += collectLoggedInSingles()
        }

        // The zip emits only after every source has succeeded, and the first error from any source
        // fails the whole zip.
        var base = zipSingles(singles)

        // Without a user id, the auth call has to complete before the essential data is loaded.
        if (userManager.isAuthenticated && userManager.userId.isNullOrBlank()) {
            // The zip is copied into a val so that the lambda below captures it. Capturing the var
            // `base` itself would read the reassigned value when flatMap runs, making the Single
            // depend on itself.
            val essentialDataSingle = base
            // The result of this extra version-enabled call is discarded, and the mapper only sees
            // the AuthResponse from makeAuthSingle inside the zip. An error from this call still
            // fails the chain and ends in toErrorEither.
            base = authService.getVersionEnabled().flatMap { essentialDataSingle }
        }

        return base
            .map(::combinedResponseMapper)
            .onErrorReturn(::toErrorEither)
    }

    /**
     * Launch info and checking are always included. The customer question is added only when
     * onboarding is not in initial registration, no external bank is connected and the state-zero
     * selection is not complete. Example: a user with a connected bank gets two sources, not
     * three.
     */
    private fun collectLoggedInSingles(): List<Single<*>> {
        val loggedInSingles = mutableListOf<Single<*>>(makeLaunchInfoObservable(), makeCheckingSingle())
        if (!onboardingLocationManager.isInitialRegistration() &&
            !bankInfo.isConnected() &&
            !stateZeroSelectionManager.isComplete()
        ) {
            loggedInSingles += makeCustomerQuestionSingle()
        }
        return loggedInSingles
    }

    /**
     * Loads the essential data required for the application whilst a user is already logged in.
     */
    fun makeLoggedInEssentialDataSingle(): Single<Either<List<ErrorDetail>, InitializationSuccessStatus>> =
        zipSingles(collectLoggedInSingles())
            .map(::loggedInCombinedResponseMapper)

    /**
     * An error carried inside the SimpleResponse only logs a failure event. The response still
     * reaches the zip, where its error counts towards CombinedResponse.hasError. A thrown error is
     * logged and then fails the zip.
     */
    private fun makeManifestSingle(): Single<SimpleResponse> = manifestManager.initialize()
        .doOnSuccess {
            if (it.hasError()) {
                mixpanelLogger.trackAnalyticsEvent(
                    essentialDataEventFactory.manifestFailureEvent(it.requestError?.simpleMessage)
                )
            } else {
                mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.manifestSuccessEvent())
            }
        }
        .doOnError { mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.manifestFailureEvent(it.message)) }

    /**
     * Follows the same pattern as the manifest: an error inside the response is logged and passed
     * on, and a thrown error is logged and propagated.
     */
    private fun makeNudataSessionSingle(): Single<NudataSessionResponse> =
        nudataSessionService.createNudataSessionSimpleResponse()
            .doOnSuccess {
                if (it.hasError()) {
                    mixpanelLogger.trackAnalyticsEvent(
                        essentialDataEventFactory.nudataFailureEvent(it.requestError?.simpleMessage)
                    )
                } else {
                    mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.nudataSuccessEvent())
                }
            }
            .doOnError { mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.nudataFailureEvent(it.message)) }

    /**
     * Reached only from the launch-info chain when the invest accounts store has accounts. A Left
     * carries a list of errors, of which only the first message is logged, and the Either itself
     * is passed on for the launch-info mapping.
     */
    private fun makeBankAccountSingle() = bankAccountService.fetchBankAccount()
        .doOnSuccess {
            when (it) {
                is Either.Right -> {
                    mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.userBankSuccessEvent())
                }
                is Either.Left -> {
                    val error = it.value.firstOrNull()
                    mixpanelLogger.trackAnalyticsEvent(
                        essentialDataEventFactory.userBankFailureEvent(error?.message)
                    )
                }
            }
        }
        .doOnError { mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.userBankFailureEvent(it.message)) }

    /**
     * The success event carries isVersionEnabled, so a disabled version is still logged as a
     * success. Only an error response or an exception logs the failure event.
     */
    private fun makeAuthSingle(): Single<AuthResponse> = authService.getVersionEnabled()
        .doOnSuccess {
            if (it.hasError()) {
                mixpanelLogger.trackAnalyticsEvent(
                    essentialDataEventFactory.versionEnabledFailureEvent(it.requestError?.simpleMessage)
                )
            } else {
                mixpanelLogger.trackAnalyticsEvent(
                    essentialDataEventFactory.versionEnabledSuccessEvent(it.isVersionEnabled)
                )
            }
        }
        .doOnError { mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.versionEnabledFailureEvent(it.message)) }

    /**
     * Runs on the main thread, because makeCheckingSingle applies observeOn before doOnSuccess.
     */
    private fun logCheckingAccountsResult(result: Either<CheckingErrors, GetAccountsResponse>) {
        when (result) {
            is Either.Right -> {
                val response = result.value
                // Logs the same user-bank success event as the bank account fetch, then hands
                // every mapped account to checkingAccountManager.
                mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.userBankSuccessEvent())
                val mappedAccounts = response.accounts.map { accountMapper.mapAccount(it) }
                checkingAccountManager.setAccounts(mappedAccounts)
            }

            is Either.Left -> {
                // Every error message is joined into one string, so errors "a" and "b" are logged
                // as "a, b".
                mixpanelLogger.trackAnalyticsEvent(
                    essentialDataEventFactory.userBankFailureEvent(result.value.errors.joinToString(", ") { it.message })
                )
            }
        }
    }

    /**
     * All four mappings run before any store is written, so a mapper that throws leaves every
     * store untouched and fails the launch-info Single instead. The invest accounts are written
     * last, and the caller reads them right after this returns.
     */
    private fun applyLaunchInfoResponse(response: LaunchInfoResponse) {
        val location = locationMapper.map(response.onboardingLocation)
        val user = userMapper.toDomain(response.user)
        val profile = profileMapper.map(response.profile)
        val accounts = response.stashAccounts.map(stashAccountMapper::map)

        onboardingLocationManager.setOnboardingLocation(location)
        userManager.updateUser(user)
        userManager.updateProfile(profile)
        accountsManager.updateAccounts(accounts, AccountsResponseSource.EssentialDataInitializer)
    }

    /**
     * Every source must emit an ErrorResponse subtype, because the cast throws otherwise and fails
     * the zip. The mappers later look responses up by class, for example AuthResponse.
     */
    private fun zipSingles(singles: List<Single<*>>): Single<CombinedResponse> = Single.zip(
        singles
    ) { responses ->
        val result = CombinedResponse()
        responses.forEach { result.putResponse(it as ErrorResponse) }
        result
    }

    /**
     * A Left is logged with the message from customersErrorMapper. Both Right and Left are then
     * mapped to a plain simpleResponse, so a failed lookup adds no error to the combined result,
     * and only a thrown exception fails the zip.
     */
    private fun makeCustomerQuestionSingle(): Single<SimpleResponse> = rxSingle {
        customersClient.getCustomerQuestion(ObjectId("state-zero"))
    }
        .doOnSuccess { response ->
            when (response) {
                is Either.Right -> {
                    // The stored invest option comes from the answer's value, which is null when
                    // the question has no answer.
                    stateZeroSelectionManager.setInvestOptionsFromName(
                        response.value.question.answer?.value
                    )
                    mixpanelLogger.trackAnalyticsEvent(
                        essentialDataEventFactory.customerQuestionSuccessEvent()
                    )
                }

                is Either.Left -> {
                    mixpanelLogger.trackAnalyticsEvent(
                        essentialDataEventFactory.customerQuestionFailureEvent(
                            customersErrorMapper.map(response.value).message
                        )
                    )
                }
            }
        }
        .doOnError {
            mixpanelLogger.trackAnalyticsEvent(
                essentialDataEventFactory.customerQuestionFailureEvent(
                    it.message
                )
            )
        }
        .map { responseFactory.simpleResponse() }

    /**
     * A null user id returns an empty simpleResponse at once, with no request. Every other
     * outcome, including a Left or an exception, also ends as simpleResponse through map and
     * onErrorReturn. Checking problems are therefore only logged and never fail the zip.
     */
    fun makeCheckingSingle(): Single<SimpleResponse> {
        val userId = userManager.userId
            ?: return Single.just(responseFactory.simpleResponse())

        val clientUserId = CheckingUserId(UUID.fromString(userId))
        return rxSingle {
            checkingClient.getAccounts(clientUserId)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { logCheckingAccountsResult(it) }
            .doOnError {
                mixpanelLogger.trackAnalyticsEvent(essentialDataEventFactory.userBankFailureEvent(it.message))
            }
            .map {
                responseFactory.simpleResponse()
            }
            .onErrorReturn { responseFactory.simpleResponse() }
    }

    /**
     * Obtains the launch information for the user on a *background* thread, then loads the bank account
     * when the user has invest accounts.
     */
    private fun makeLaunchInfoObservable(): Single<SimpleResponse> = makeLaunchInfoSingle()
        .subscribeOn(Schedulers.io())
        .flatMap { initialResponse ->
            when (initialResponse) {
                is Either.Right -> {
                    // The stores must be updated first, because hasAccounts reads the invest
                    // accounts that applyLaunchInfoResponse has just written. With no accounts,
                    // the bank fetch is skipped and a Right success(null) is emitted instead.
                    applyLaunchInfoResponse(initialResponse.value)
                    if (!accountsManager.hasAccounts()) {
                        Single.just(success(null))
                    } else {
                        makeBankAccountSingle()
                    }
                }

                is Either.Left -> {
                    // A Left is logged through datadogEventFactory with its first message, or an
                    // empty string if there is none. onboardingDomainErrorMapper then converts it
                    // into a failure that becomes an errorResponse, so launch-info errors do reach
                    // the combined result.
                    val errors = initialResponse.value
                    datadogEventFactory.logEvent(
                        datadogEventFactory.createErrorEvent("launch info failed- ", errors.errors.firstOrNull()?.message.orEmpty())
                    )
                    Single.just(failure(onboardingDomainErrorMapper.mapErrors(errors)))
                }
            }
        }
        .map { response ->
            when (response) {
                is Either.Right -> responseFactory.simpleResponse()
                is Either.Left -> responseFactory.errorResponse(response.value.firstOrNull()?.message.orEmpty())
            }
        }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The version check applies only when the auth response is usable: a missing or errored
     * AuthResponse, or an enabled version, falls through to the combined error check. Example:
     * auth succeeds with isVersionEnabled false and the manifest fails, giving
     * SUCCESS_VERSION_DISABLED with the manifest error dropped. If auth succeeds and is enabled
     * while the manifest fails, the result is a Left with the mapped errors.
     */
    private fun combinedResponseMapper(
        response: CombinedResponse
    ): Either<List<ErrorDetail>, InitializationSuccessStatus> {
        val authResponse = response.getResponse(AuthResponse::class.java)
        val result = when {
            authResponse == null || authResponse.hasError() || authResponse.isVersionEnabled -> when {
                (response.hasError()) -> Either.Left(
                    responseToEitherAdapter.mapCombinedErrors(
                        response
                    )
                )

                else -> Either.Right(InitializationSuccessStatus.SUCCESS)
            }

            else -> Either.Right(InitializationSuccessStatus.SUCCESS_VERSION_DISABLED)
        }
        return result
    }

    /**
     * Unlike combinedResponseMapper, a present AuthResponse with isVersionEnabled false gives
     * SUCCESS_VERSION_DISABLED even if it carries an error; otherwise any error gives a Left. The
     * Single using this mapper zips no auth source and has no onErrorReturn, so exceptions from
     * its sources reach the subscriber as errors.
     */
    private fun loggedInCombinedResponseMapper(
        response: CombinedResponse
    ): Either<List<ErrorDetail>, InitializationSuccessStatus> {
        val authResponse = response.getResponse(AuthResponse::class.java)
        return when {
            authResponse != null && !authResponse.isVersionEnabled ->
                Either.Right(InitializationSuccessStatus.SUCCESS_VERSION_DISABLED)
            response.hasError() -> Either.Left(responseToEitherAdapter.mapCombinedErrors(response))
            else -> Either.Right(InitializationSuccessStatus.SUCCESS)
        }
    }

    /**
     * Wraps the throwable into an empty SimpleResponse through responseErrorParser, so thrown
     * failures produce the same ErrorDetail list shape as error responses.
     */
    private fun toErrorEither(throwable: Throwable): Either<List<ErrorDetail>, InitializationSuccessStatus> {
        val parsed = responseErrorParser.handleError(throwable, SimpleResponse())
        return Either.Left(responseToEitherAdapter.toErrorList(parsed))
    }

    /**
     * Suspends until the full load finishes. Stream failures arrive as a Left because
     * makeLoadAllSingle ends in onErrorReturn, but exceptions thrown while the Singles are being
     * built are thrown from here.
     */
    suspend fun makeLoadAllSingleSuspend(): Either<List<ErrorDetail>, InitializationSuccessStatus> =
        makeLoadAllSingle().await()

}
