/*
 * Wraps an account HTTP API so that each operation returns a mapped result instead of throwing.
 * Every public method follows the same path: it calls one AccountApi endpoint inside Either.catch,
 * which turns a thrown exception into a Left value. It then hands that Either and a body-mapping
 * lambda to ResponseResultMapper.processResponse. The Retrofit-backed service holder is built
 * lazily on the first use of api, so constructing the client does no setup work. Most lambdas
 * assert a non-null body, while reactivation, reopen and custodian eligibility discard the body.
 */
package com.velvomex.client.monolith.account

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.account.converter.PathParamConverterFactory
import com.velvomex.client.monolith.account.factory.AccountMoshiFactory
import com.velvomex.client.monolith.account.model.AccountSubmitRequest
import com.velvomex.client.monolith.account.model.CreateAccountRequest
import com.velvomex.client.monolith.account.model.CreateAccountRequestAccount
import com.velvomex.client.monolith.account.model.CustodianSubscriptionSchedule
import com.velvomex.client.monolith.account.model.IraDistributionsSubmitRequest
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.StashAccountType
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.RequestBody
import retrofit2.Converter
import java.net.URL
import java.time.LocalDate

open class MonolithAccountClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * The default lazy mode is synchronized, so createRetrofitClient runs once even if several
     * coroutines touch api at the same time.
     */
    private val apiLazy = lazy { createRetrofitClient(baseUrl, clientEngine) }

    /**
     * The only use of eventLogger is to build this mapper, which receives every call result.
     */
    internal val resultAdapter = ResponseResultMapper(eventLogger)

    /**
     * Each access goes through apiLazy, so the first access from any method pays the construction
     * cost.
     */
    internal val api: ApiServiceHolder<AccountApi>
        get() = apiLazy.value

    open suspend fun getEligibleAccountTypes(userId: UserId) =
        resultAdapter.processResponse(Either.catch { api.service.getEligibleAccountTypes(userId) }) {
            // A null body throws NullPointerException here, inside the mapping lambda, which is
            // outside the Either.catch block.
            it!!
        }

    open suspend fun getIraFullDistributionEligibility(userId: UserId, stashAccountId: StashAccountId) =
        resultAdapter.processResponse(
            Either.catch { api.service.getIraFullDistributionEligibility(userId, stashAccountId) }) {
            it!!
        }

    open suspend fun submitIraDistributions(
        userId: UserId,
        stashAccountId: StashAccountId,
        request: IraDistributionsSubmitRequest
    ) = resultAdapter.processResponse(
        Either.catch {
            // The request object is passed to the endpoint unchanged, with no checks here.
            api.service.submitIraDistributions(
                userId,
                stashAccountId,
                request
            )
        }) {
        it!!
    }

    /**
     * The lambda returns Unit, so a successful result carries no body data.
     */
    open suspend fun submitReActivation(userId: UserId, stashAccountId: StashAccountId) =
        resultAdapter.processResponse(Either.catch { api.service.reactivateAccount(userId, stashAccountId) }) {
                // TODO Should we check the reactivation success?
            }

    open suspend fun submitReOpen(userId: UserId, stashAccountId: StashAccountId) =
        resultAdapter.processResponse(Either.catch { api.service.reopenAccount(userId, stashAccountId) }) {
                // TODO Should we check the reopen success?
            }

    open suspend fun submitToApex(userId: UserId, stashAccountId: StashAccountId) =
        resultAdapter.processResponse(
            Either.catch {
                // eSignatureAgreed is always sent as true, and callers cannot choose another
                // value.
                api.service.submitAccount(
                    userId,
                    stashAccountId,
                    AccountSubmitRequest(eSignatureAgreed = true)
                )
            }
        ) {
            it!!
        }

    open suspend fun updateMinorProfile(userId: UserId, stashAccountId: StashAccountId, body: RequestBody) =
        resultAdapter.processResponse(
            Either.catch {
                // The caller builds the raw RequestBody, so this method does no serialization of
                // its own.
                api.service.updateMinorAccount(
                    userId,
                    stashAccountId,
                    body
                )
            }
        ) {
            it!!
        }

    open suspend fun cancelRetirementAccount(userId: UserId, stashAccountId: StashAccountId) =
        resultAdapter.processResponse(Either.catch { api.service.initiateClose(userId, stashAccountId) }) {
                // This is the same non-null assertion as the other body-returning calls, applied
                // to the close response.
                it!!
            }


    /**
     * Every optional field defaults to null and is copied as-is into a
     * CreateAccountRequestAccount, which is nested under the account property of
     * CreateAccountRequest.
     */
    open suspend fun createAccount(
        userId: UserId,
        accountType: StashAccountType? = null,
        eSignatureAgreed: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        dateOfBirth: LocalDate? = null,
        subscriptionSchedule: CustodianSubscriptionSchedule? = null,
    ) = resultAdapter.processResponse(
        Either.catch {
            api.service.createAccount(
                userId,
                CreateAccountRequest(
                    account =
                        CreateAccountRequestAccount(
                            accountType = accountType,
                            eSignatureAgreed = eSignatureAgreed,
                            firstName = firstName,
                            lastName = lastName,
                            dateOfBirth = dateOfBirth,
                            subscriptionSchedule = subscriptionSchedule,
                        ),
                ),
            )
        },
    ) { response ->
        response!!
    }

    /**
     * This is called only from apiLazy, and it combines the Moshi instance from
     * AccountMoshiFactory with the path-parameter and shared converter factories.
     */
    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine) =
        AccountRetrofitClient(
            baseUrl,
            clientEngine,
            AccountApi::class.java,
            AccountMoshiFactory().build(),
            listOf(PathParamConverterFactory(), SharedConverterFactory()),
        )

    /**
     * It adds no members of its own and only fixes ApiServiceHolder's type parameter to
     * AccountApi.
     */
    internal class AccountRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        clazz: Class<AccountApi>,
        moshi: Moshi,
        converterFactories: List<Converter.Factory>,
    ) : ApiServiceHolder<AccountApi>(clazz, url, clientEngine, moshi, converterFactories)

    open suspend fun getAccounts(userId: UserId) =
        resultAdapter.processResponse(Either.catch { api.service.getAccounts(userId) }) {
            // A null accounts body throws NullPointerException here instead of yielding an empty
            // list.
            it!!
        }

    /**
     * Because the lambda yields Unit, callers get no body-derived value from this call.
     */
    open suspend fun getCustodianEligibility(userId: UserId) =
        resultAdapter.processResponse(
            Either.catch { api.service.checkCustodialEligibility(userId) }
        ) {
            // The response body is not inspected.
        }
}
