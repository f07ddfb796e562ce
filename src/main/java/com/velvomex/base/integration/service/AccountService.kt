package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.api.alnozo.model.StashAccountResponse as ApiStashAccountResponse
import com.velvomex.api.alnozo.util.JsonBodyFactory
import com.velvomex.base.integration.mapper.account.CustodianScheduleMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountResponseMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.util.AccountParamsBuilder
import com.velvomex.base.util.ResidencyParamsBuilder
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.client.monolith.account.model.StashAccountResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.account.invest.AccountsResponseSource
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.Error
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import java.time.LocalDate

/**
 * Service for creating and managing investment accounts.
 *
 * Account creation is a two-step process:
 * 1. Create the account via [createAccount] or [createAccountsBatch].
 * 2. Submit it to Apex via [submitToApex].
 *
 * Minor accounts can additionally have their profile updated via [updateMinorProfile].
 *
 * All operations access [UserManager] for user ID resolution and use explicit mappers
 * to translate between internal and client models.
 *
 * @property client Client for the account API calls.
 * @property userManager Provides the current authenticated user for user ID resolution.
 * @property accountsManager Caches account data after successful creation.
 * @property retrofitUtils Builds request bodies.
 * @property stashAccountsManager Manages the current user's cached [StashAccount2] records,
 *   used by [resolveOrCreateAccount] to check for existing accounts before creating new ones.
 * @property userIdMapper Converts between internal user ID models and client API user ID models.
 * @property errorMapper Converts client API error responses into shared domain errors.
 * @property stashAccountResponseMapper Converts client API account response types to internal models.
 * @property stashAccountIdMapper Converts between internal account ID models and client API account ID models.
 * @property stashAccountTypeMapper Converts between internal account type enums and client API account type enums.
 * @property custodianSubscriptionScheduleMapper Converts between internal subscription schedule models
 *   and client API subscription schedule models.
 */
class AccountService(
  private val client: MonolithAccountClient,
  private val userManager: UserManager,
  private val accountsManager: InvestAccountsStore,
  private val retrofitUtils: JsonBodyFactory,
  private val stashAccountsManager: InvestAccountsStore,
  private val userIdMapper: UserIdMapper,
  private val errorMapper: MonolithErrorMapper,
  private val stashAccountResponseMapper: StashAccountResponseMapper,
  private val stashAccountIdMapper: StashAccountIdMapper,
  private val stashAccountTypeMapper: StashAccountTypeMapper,
  private val custodianSubscriptionScheduleMapper: CustodianScheduleMapper
) {

  private fun mapCreateAccountResult(
    result: Either<MonolithError, StashAccountResponse>
  ): Either<List<Error>, StashAccount2> = when (result) {
    is Either.Right -> Either.Right(
      stashAccountResponseMapper.toDomain(result.value).stashAccount
    )
    is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
  }

  /**
   * This keeps the whole response, including nextStep, which createAccountsBatch reads. The create
   * and minor-profile mappers keep only the account.
   */
  private fun mapApexSubmitResult(
    result: Either<MonolithError, StashAccountResponse>
  ): Either<List<Error>, ApiStashAccountResponse> = when (result) {
    is Either.Right -> Either.Right(stashAccountResponseMapper.toDomain(result.value))
    is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
  }

  private fun mapMinorProfileResult(
    result: Either<MonolithError, StashAccountResponse>
  ): Either<List<Error>, StashAccount2> = when (result) {
    is Either.Right -> Either.Right(
      stashAccountResponseMapper.toDomain(result.value).stashAccount
    )
    is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
  }

  private fun mapReOpenResult(
    result: Either<MonolithError, Unit>
  ): Either<List<Error>, Unit> = when (result) {
    is Either.Right -> Either.Right(Unit)
    is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
  }

  private fun mapReActivationResult(
    result: Either<MonolithError, Unit>
  ): Either<List<Error>, Unit> = when (result) {
    is Either.Right -> Either.Right(Unit)
    is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
  }

  /**
   * Persistence is switched to the main thread before addAccount runs, so everything downstream of
   * this transformer also receives its result on the main thread. Left results are not persisted.
   */
  private val persistAccountTransformer =
    SingleTransformer<Either<List<Error>, StashAccount2>, Either<List<Error>, StashAccount2>> { upstream ->
      upstream
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(::persistAccountResponse)
    }

  /**
   * orNull() is null for Left, so failed results leave the cache untouched.
   */
  private fun persistAccountResponse(result: Either<List<Error>, StashAccount2>) = result.orNull()?.let {
    accountsManager.addAccount(it, AccountsResponseSource.OnboardingAccountService)
  }

  /**
   * Creates a new investment account via the client API.
   *
   * @param builder Account parameters including account type, first name, last name,
   *   date of birth and optional subscription schedule.
   * @return A [Single] emitting [Either] a list of [Error] on failure or the created
   *   [StashAccount2] on success. The response is cached in [accountsManager] on success.
   */
  fun createAccount(builder: AccountParamsBuilder): Single<Either<List<Error>, StashAccount2>> {
    // The user ID and all parameters are resolved when this method is called, not on subscription.
    // A missing user or bad parameter therefore surfaces as a synchronous exception rather than as
    // a Left.
    val params = builder.getParams()
    val userId = userIdMapper.toClient(userManager.requireUser().userId)
    // valueOf throws IllegalArgumentException if the stored value's string is not an exact
    // StashAccountType name. A missing key passes a null type to the client.
    val accountType = params["account_type"]?.let {
      stashAccountTypeMapper.toClient(StashAccountType.valueOf(it.toString()))
    }
    // as? turns both a missing key and a value of the wrong type into null, and the client
    // receives that null.
    val firstName = params["first_name"] as? String
    val lastName = params["last_name"] as? String
    val dateOfBirth = params["date_of_birth"] as? LocalDate
    val subscriptionSchedule = params["subscription_schedule"] as? CustodianSubscriptionSchedule
    // The schedule is converted from the API model to the client model. When no schedule was
    // supplied, null is sent.
    val clientSchedule = subscriptionSchedule?.let { custodianSubscriptionScheduleMapper.map(it) }

    // rxSingle runs the suspending client call once per subscription. subscribeOn(io) keeps the
    // network request off the subscribing thread.
    return rxSingle<Either<MonolithError, StashAccountResponse>> {
      client.createAccount(
        userId = userId,
        accountType = accountType,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        subscriptionSchedule = clientSchedule
      )
    }
      .subscribeOn(Schedulers.io())
      .map(::mapCreateAccountResult)
      .compose(persistAccountTransformer)
  }

  /**
   * Creates a new investment account and then submits it to Apex.
   *
   * @param builder Account parameters including account type, name, and optional personal fields.
   * @return A [Single] emitting [Either] a list of [Error] on failure or the
   *   [ApiStashAccountResponse] from Apex on success.
   */
  fun createAccountAndResolve(builder: AccountParamsBuilder): Single<Either<List<Error>, ApiStashAccountResponse>> {
    // On Left, submitToApex is never called and the creation errors pass through unchanged. On
    // Right, the new account has already been cached by createAccount before it is submitted.
    return createAccount(builder).flatMap { response ->
      when (response) {
        is Either.Right -> submitToApex(response.value.id)
        is Either.Left -> Single.just<Either<List<Error>, ApiStashAccountResponse>>(
          ErrorResults.fromErrors(response.value)
        )
      }
    }
  }

  /**
   * Resolves an existing account or creates a new one for the given [stashAccountType].
   *
   * Checks the local account cache first to avoid duplicate creation:
   * - If no account exists, creates a new one via [createAccountAndResolve].
   * - If an account exists but has not been e-signed, submits it to Apex.
   * - Otherwise, returns a response wrapping the cached account without a next step.
   *
   * @param builder Account parameters for creation if no existing account is found.
   * @param stashAccountType The type of account to look up or create.
   * @return A [Single] emitting [Either] a list of [Error] on failure or the resolved
   *   [ApiStashAccountResponse] on success.
   */
  fun resolveOrCreateAccount(builder: AccountParamsBuilder, stashAccountType: StashAccountType): Single<Either<List<Error>, ApiStashAccountResponse>> {
    // The local cache is checked first so that a retried onboarding flow reuses an account of this
    // type instead of creating a second one on the server.
    val existingAccount = stashAccountsManager.findAccountByType(stashAccountType)
    return when {
      existingAccount == null -> createAccountAndResolve(builder)
      // An account that exists but has no e-signature timestamp is submitted to Apex again rather
      // than re-created. Only an already signed account skips the network call.
      existingAccount.eSignatureAgreedAt == null -> submitToApex(existingAccount.id)
      else -> Single.just(ErrorResults.fromValue(ApiStashAccountResponse(existingAccount, null)))
    }
  }

  /**
   * Resolves or creates multiple accounts and determines the next onboarding step.
   *
   * Each pair in [accountPairs] resolves to an [ApiStashAccountResponse] containing a nextStep;
   * only the personal brokerage account's next step is taken into account.
   *
   * The combined result is:
   * 1. The personal brokerage account's next step, if one was resolved.
   * 2. Otherwise the errors of the last failed account, if any.
   * 3. Otherwise [OnboardingNextStep.FUNDING_SOURCE].
   *
   * @param accountPairs List of pairs combining an [AccountParamsBuilder] with its [StashAccountType].
   * @return A [Single] emitting [Either] a list of [Error] on failure or the next
   *   [OnboardingNextStep] on success.
   */
  fun createAccountsBatch(
    accountPairs: List<Pair<AccountParamsBuilder, StashAccountType>>
  ): Single<Either<List<Error>, OnboardingNextStep>> {
    // Results come back in the same order as accountPairs, so the loop below sees them in input
    // order. An empty list makes Single.zip signal NoSuchElementException instead of emitting the
    // FUNDING_SOURCE default. A Single that errors, as opposed to emitting Left, fails the whole
    // batch.
    return accountPairs
      .map { (params, stashAccountType) ->
        resolveOrCreateAccount(params, stashAccountType)
      }
      .let { singles ->
        Single.zip(singles) { responses ->
          responses.map { it as Either<List<Error>, ApiStashAccountResponse> }
        }
      }
      .map { results ->
        var fallback: Either<List<Error>, OnboardingNextStep> =
          ErrorResults.fromValue(OnboardingNextStep.FUNDING_SOURCE)
        var personalBrokerageStep: Either<List<Error>, OnboardingNextStep>? = null
        // When several accounts fail, fallback is overwritten each time, so the errors of the last
        // failed pair in input order are reported. When several personal brokerage results
        // succeed, the last one's step is used.
        for (result in results) {
          when (result) {
            is Either.Right -> if (result.value.stashAccount.isPersonalBrokerage) {
              // A personal brokerage result without a nextStep, such as an already signed cached
              // account, leaves the step unresolved.
              result.value.nextStep?.let { personalBrokerageStep = ErrorResults.fromValue(it) }
            }
            is Either.Left -> fallback = ErrorResults.fromErrors(result.value)
          }
        }
        // A personal brokerage account's next step wins over errors and the default.
        personalBrokerageStep ?: fallback
      }
  }

  /**
   * Submits an account to Apex.
   *
   * Also persists the response's account to the account cache on success.
   *
   * @param accountId The [StashAccountId2] of the account to submit.
   * @return A [Single] emitting [Either] a list of [Error] on failure or the
   *   [ApiStashAccountResponse] on success.
   */
  fun submitToApex(accountId: StashAccountId2): Single<Either<List<Error>, ApiStashAccountResponse>> {
    val userId = userIdMapper.toClient(userManager.requireUser().userId)
    val clientAccountId = stashAccountIdMapper.toClient(accountId)
    return rxSingle<Either<MonolithError, StashAccountResponse>> {
      client.submitToApex(userId, clientAccountId)
    }
      .subscribeOn(Schedulers.io())
      .map(::mapApexSubmitResult)
      .compose(persistStashAccountTransformer)
  }

  /**
   * This is applied only to Apex submissions. Unlike persistAccountTransformer, it unwraps
   * stashAccount from the full response before caching.
   */
  private val persistStashAccountTransformer =
    SingleTransformer<Either<List<Error>, ApiStashAccountResponse>, Either<List<Error>, ApiStashAccountResponse>> { upstream ->
      upstream
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(::persistStashAccountResponse)
    }

  private fun persistStashAccountResponse(result: Either<List<Error>, ApiStashAccountResponse>) = result.orNull()?.let {
    accountsManager.addAccount(it.stashAccount, AccountsResponseSource.OnboardingAccountService)
  }

  /**
   * Updates a minor's profile.
   *
   * Sends the parameters as a request body under the "account" key.
   * Also persists the updated account to the cache on success.
   *
   * @param accountId The [StashAccountId2] of the minor's account to update.
   * @param builder Profile parameters to submit.
   * @return A [Single] emitting [Either] a list of [Error] on failure or the
   *   updated [StashAccount2] on success.
   */
  fun updateMinorProfile(accountId: StashAccountId2, builder: ResidencyParamsBuilder): Single<Either<List<Error>, StashAccount2>> {
    // The builder's params are nested under the "account" key of the JSON body.
    val body = retrofitUtils.createRequestBody("account", builder.params)
    val userId = userIdMapper.toClient(userManager.requireUser().userId)
    val clientAccountId = stashAccountIdMapper.toClient(accountId)
    return rxSingle<Either<MonolithError, StashAccountResponse>> {
      // The response is cached through the same transformer as account creation, so the result is
      // also delivered on the main thread.
      client.updateMinorProfile(userId, clientAccountId, body)
    }
      .subscribeOn(Schedulers.io())
      .map(::mapMinorProfileResult)
      .compose(persistAccountTransformer)
  }

  /**
   * Submits a re-opening request for an account.
   *
   * @param accountId The [StashAccountId2] of the account to re-open.
   * @return A [Single] emitting [Either] a list of [Error] on failure or [Unit] on success.
   */
  fun submitReOpen(accountId: StashAccountId2): Single<Either<List<Error>, Unit>> {
    val userId = userIdMapper.toClient(userManager.requireUser().userId)
    val clientAccountId = stashAccountIdMapper.toClient(accountId)
    // Re-open results are neither cached nor moved to the main thread, so subscribers receive them
    // on an io thread.
    return rxSingle<Either<MonolithError, Unit>> {
      client.submitReOpen(userId, clientAccountId)
    }
      .subscribeOn(Schedulers.io())
      .map(::mapReOpenResult)
  }

  /**
   * Submits a re-activation request for an account.
   *
   * @param accountId The [StashAccountId2] of the account to re-activate.
   * @return A [Single] emitting [Either] a list of [Error] on failure or [Unit] on success.
   */
  fun submitReActivation(accountId: StashAccountId2): Single<Either<List<Error>, Unit>> {
    val userId = userIdMapper.toClient(userManager.requireUser().userId)
    val clientAccountId = stashAccountIdMapper.toClient(accountId)
    // As with re-open, nothing is cached and the result stays on the io scheduler.
    return rxSingle<Either<MonolithError, Unit>> {
      client.submitReActivation(userId, clientAccountId)
    }
      .subscribeOn(Schedulers.io())
      .map(::mapReActivationResult)
  }

  /**
   * Suspend variant of [submitReOpen] that returns the result directly.
   */
  suspend fun submitReOpenSuspend(accountId: StashAccountId2): Either<List<Error>, Unit> {
    val userId = userIdMapper.toClient(userManager.requireUser().userId)
    val clientAccountId = stashAccountIdMapper.toClient(accountId)
    // There is no scheduler switch here. The client call runs in the caller's coroutine context,
    // and the result is not cached.
    return when (val result = client.submitReOpen(userId, clientAccountId)) {
      is Either.Right -> ErrorResults.fromValue(Unit)
      is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(result.value))
    }
  }

}
