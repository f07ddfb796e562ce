/*
 * Exposes the transfer-routing HTTP endpoints as suspend functions that share one pattern. Each
 * public method runs its Retrofit service call inside Either.catch, so a non-fatal exception
 * becomes a Left value instead of escaping. That Either goes to responseAdapter.mapResponse
 * together with a private require function for that endpoint. Each require function asserts with
 * !! that the body is not null. The client holds only two pieces of state, a lazily built Retrofit
 * holder and an eagerly built response adapter, and no method has to be called before another.
 */
package com.velvomex.client.transferrouter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.transferrouter.adapter.TransferRouterResponseAdapter
import com.velvomex.client.transferrouter.converter.PrefillConverterFactory
import com.velvomex.client.transferrouter.factory.MoshiFactory
import com.velvomex.client.transferrouter.model.AccountId
import com.velvomex.client.transferrouter.model.AddMoneyDestinationsResponse
import com.velvomex.client.transferrouter.model.AmountEntryRequest
import com.velvomex.client.transferrouter.model.AmountEntryResponse
import com.velvomex.client.transferrouter.model.ConfirmationRequest
import com.velvomex.client.transferrouter.model.ConfirmationResponse
import com.velvomex.client.transferrouter.model.DestinationResponse
import com.velvomex.client.transferrouter.model.FirstFundStatusResponse
import com.velvomex.client.transferrouter.model.GetFullWithdrawalResponse
import com.velvomex.client.transferrouter.model.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MismatchedAddressesResponse
import com.velvomex.client.transferrouter.model.MoneyMovementResponse
import com.velvomex.client.transferrouter.model.PrefillAddMoneyResponse
import com.velvomex.client.transferrouter.model.PrefillAddMoneyType
import com.velvomex.client.transferrouter.model.PrefillTransferResponse
import com.velvomex.client.transferrouter.model.PrefillTransferType
import com.velvomex.client.transferrouter.model.RecurringTransferRequest
import com.velvomex.client.transferrouter.model.SetScheduleRequest
import com.velvomex.client.transferrouter.model.SourcesResponse
import com.velvomex.client.transferrouter.model.StashAccountType
import com.velvomex.client.transferrouter.model.TransferLimitsResponse
import com.velvomex.client.transferrouter.model.TransferRequest
import com.velvomex.client.transferrouter.model.TransferSourcesResponse
import com.velvomex.client.transferrouter.model.UpdateAddressRequest
import com.velvomex.client.transferrouter.model.UserId
import java.net.URI
import java.net.URL

/**
 * The constructor arguments are used only by the lazy initializer and the adapter, so creating a
 * client builds no Retrofit service and makes no network call until the first public method reads
 * retrofitClient.
 */
@Suppress("TooManyFunctions")
class TransferRouterClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * This subclass only fixes the service type to TransferRouterApi. It reorders its arguments so
     * apiClass comes first when forwarded to ApiServiceHolder, and the converter factory list is
     * passed last.
     */
    class TransferRouterRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        apiClass: Class<TransferRouterApi>,
        moshi: Moshi,
        list: List<PrefillConverterFactory>,
    ) : ApiServiceHolder<TransferRouterApi>(apiClass, url, clientEngine, moshi, list)

    /**
     * Kotlin's default lazy mode is synchronized, so createRetrofitClient runs once even if
     * several coroutines make their first request at the same moment, and the Moshi setup cost is
     * paid on first use.
     */
    private val retrofitClientLazy = lazy { createRetrofitClient(baseUrl, clientEngine) }
    /**
     * Every endpoint reaches the service through this getter, so whichever public method runs
     * first triggers the build.
     */
    private val retrofitClient
        get() = retrofitClientLazy.value
    /**
     * There is one adapter per client, built eagerly with the logger, and every public method
     * hands its Either to this adapter's mapResponse.
     */
    private val responseAdapter = TransferRouterResponseAdapter(eventLogger)

    /**
     * The same pattern repeats below. Each require function takes the nullable body type the
     * service returns and yields it as non-null, so a null body throws a NullPointerException
     * inside the mapper given to mapResponse rather than handing null to callers.
     */
    private fun requireSources(response: SourcesResponse?) = response!!
    suspend fun getSources(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getTransferSources(userId) },
            ::requireSources,
        )

    private fun requireSourcesForAccountType(response: TransferSourcesResponse?) = response!!
    /**
     * This follows the same flow as getSources, but the service call also carries the account type
     * and the body is a TransferSourcesResponse.
     */
    suspend fun getSourcesForAccountType(
        userId: UserId,
        accountType: StashAccountType,
    ) = responseAdapter.mapResponse(
        Either.catch { retrofitClient.service.getSourcesForAccountType(userId, accountType) },
        ::requireSourcesForAccountType,
    )

    private fun requireDestinations(response: DestinationResponse?) =
        response!!

    /**
     * GetDestinations
     */
    suspend fun getDestinations(
        userId: UserId,
        uri: URI,
    ) = responseAdapter.mapResponse(
        Either.catch {
            // Both arguments are forwarded unchanged, and this method does no checking of the URI
            // itself.
            retrofitClient.service.getDestinations(
                userId,
                uri,
            )
        },
        ::requireDestinations,
    )

    private fun requireAmountEntry(response: AmountEntryResponse?) =
        response!!

    /**
     * SubmitSourceDestinationForAmountEntry
     */
    suspend fun submitSourceDestinationForAmountEntry(
        userId: UserId,
        amountEntryRequest: AmountEntryRequest,
    ) = responseAdapter.mapResponse(
        Either.catch { retrofitClient.service.submitAmountEntry(userId, amountEntryRequest) },
        ::requireAmountEntry,
    )

    private fun requireTransferLimits(response: TransferLimitsResponse?) = response!!
    suspend fun getTransferLimits(
        userId: UserId,
        destinationAccountUri: URI,
        accountCalendarDaysUri: URI,
    ) = responseAdapter.mapResponse(
        Either.catch {
            // The two URIs go in this order: destination account first, then calendar days.
            // Because both are of type URI, swapping them would still compile, so keep the order
            // consistent with the service declaration.
            retrofitClient.service.getTransferLimits(userId, destinationAccountUri, accountCalendarDaysUri)
        },
        ::requireTransferLimits,
    )

    /**
     * getInvestSmart, getCashOut and getAddCash all yield a MoneyMovementResponse from different
     * service calls. The result type alone does not tell a caller which path produced it.
     */
    private fun requireInvestSmart(response: MoneyMovementResponse?) = response!!
    suspend fun getInvestSmart(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getSmartPortfolioAddCashPathInfo(userId) },
            ::requireInvestSmart,
        )

    private fun requireCashOut(response: MoneyMovementResponse?) = response!!
    suspend fun getCashOut(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getCashOutPathInfo(userId) },
            ::requireCashOut,
        )

    private fun requireFirstFundStatus(response: FirstFundStatusResponse?) = response!!
    suspend fun getFirstFundStatus(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getFirstFundStatus(userId) },
            ::requireFirstFundStatus,
        )

    private fun requireFullWithdrawal(response: GetFullWithdrawalResponse?) = response!!
    suspend fun getFullWithdrawalViewModel(
        userId: UserId,
        destinationAccountUri: URI,
        accountCalendarDaysUri: URI,
    ) = responseAdapter.mapResponse(
        Either.catch {
            // This uses the same URI order as getTransferLimits, destination account before
            // calendar days, and only the response type differs.
            retrofitClient.service.getFullWithdrawal(userId, destinationAccountUri, accountCalendarDaysUri)
        },
        ::requireFullWithdrawal,
    )

    private fun requireAddMoneyDestinations(response: AddMoneyDestinationsResponse?) = response!!
    suspend fun getAddMoneyDestinations(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getAddMoneyDestinations(userId) },
            ::requireAddMoneyDestinations,
        )

    private fun requirePrefillAddMoney(response: PrefillAddMoneyResponse?) = response!!
    /**
     * The parameter is named prefillAccountId but typed PrefillAddMoneyType. It is passed to the
     * service as given.
     */
    suspend fun getAddMoneyPrefill(userId: UserId, prefillAccountId: PrefillAddMoneyType) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getAddMoneyPrefill(userId, prefillAccountId) },
            ::requirePrefillAddMoney,
        )

    private fun requirePrefill(response: PrefillTransferResponse?) = response!!
    suspend fun getPrefill(userId: UserId, prefillAccountId: PrefillTransferType) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getPrefillTransfer(userId, prefillAccountId) },
            ::requirePrefill,
        )

    private fun requireAddCash(response: MoneyMovementResponse?) = response!!
    suspend fun getAddCash(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getAddCashPathInfo(userId) },
            ::requireAddCash,
        )

    private fun requireMakeTransfer(response: MakeTransferResponse?) = response!!
    /**
     * The TransferRequest is passed through unchanged, and a null MakeTransferResponse body fails
     * in requireMakeTransfer.
     */
    suspend fun makeTransfer(
        userId: UserId,
        transferRequest: TransferRequest,
    ) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.createTransfer(userId, transferRequest) },
            ::requireMakeTransfer,
        )

    /**
     * For endpoints with no body the service returns Unit?. This block-bodied form returns Unit
     * and throws only when the value is null, so a successful call maps to Unit.
     */
    private fun requireRecurringTransfer(recurringTransfer: Unit?) {
        recurringTransfer!!
    }
    /**
     * Unlike most calls here, this one sends an accountId alongside the userId.
     */
    suspend fun recurringTransfer(
        userId: UserId,
        accountId: AccountId,
        recurringTransferRequest: RecurringTransferRequest,
    ) = responseAdapter.mapResponse(
        Either.catch {
            retrofitClient.service.createRecurringTransfer(userId, accountId, recurringTransferRequest)
        },
        ::requireRecurringTransfer,
    )

    /**
     * This applies the same null check as requireRecurringTransfer, here to the Unit? result of
     * setSchedule.
     */
    private fun requireSetSchedule(recurringTransfer: Unit?) {
        recurringTransfer!!
    }
    suspend fun setSchedule(
        userId: UserId,
        accountId: AccountId,
        setScheduleRequest: SetScheduleRequest,
    ) = responseAdapter.mapResponse(
        Either.catch { retrofitClient.service.setSchedule(userId, accountId, setScheduleRequest) },
        ::requireSetSchedule,
    )

    private fun requireMismatchedAddresses(response: MismatchedAddressesResponse?) = response!!
    suspend fun getMismatchedAddresses(userId: UserId) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.getMismatchedAddresses(userId) },
            ::requireMismatchedAddresses,
        )

    /**
     * This is the same Unit? check used for the schedule endpoints, applied to the address update
     * result.
     */
    private fun requireUpdateAddress(updateAddress: Unit?) {
        updateAddress!!
    }
    /**
     * This is the write counterpart of getMismatchedAddresses, and the request body is sent
     * without any local checks.
     */
    suspend fun updateAddress(
        userId: UserId,
        updateAddressRequest: UpdateAddressRequest,
    ) = responseAdapter.mapResponse(
        Either.catch { retrofitClient.service.updateAddress(userId, updateAddressRequest) },
        ::requireUpdateAddress,
    )

    /**
     * A missing confirmation body throws here, so callers see the adapter's outcome for that
     * exception rather than a null.
     */
    private fun requireConfirmTransfer(confirmTransfer: ConfirmationResponse?) = confirmTransfer!!
    suspend fun confirmTransfer(userId: UserId, confirmationRequest: ConfirmationRequest) =
        responseAdapter.mapResponse(
            Either.catch { retrofitClient.service.confirmTransfer(userId, confirmationRequest) },
            ::requireConfirmTransfer,
        )

    /**
     * This is called only from retrofitClientLazy, so it runs once per client instance. Each
     * client gets its own Moshi from MoshiFactory rather than a shared one.
     */
    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
    ): TransferRouterRetrofitClient {
        val moshi = MoshiFactory().createMoshi()
        // A one-element list holding a PrefillConverterFactory fills the holder's converter list
        // parameter.
        val prefillMoshi = listOf(PrefillConverterFactory())
        return TransferRouterRetrofitClient(
            baseUrl,
            clientEngine,
            TransferRouterApi::class.java,
            moshi,
            prefillMoshi,
        )
    }
}
