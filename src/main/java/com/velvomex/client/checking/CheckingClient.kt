/*
 * Wraps each endpoint of CheckingApi in a suspend method that returns a CheckingResponse instead
 * of letting the call throw. Every method builds its call through service.service and runs it
 * inside Arrow's Either.catch, so a thrown non-fatal exception becomes a Left and any returned
 * Response becomes a Right. That Either goes to the shared CheckingResponseHandler together with a
 * mapper. Endpoints that return data use executeAndProcess, whose mapper insists on a body;
 * endpoints typed CheckingResponse<Unit> call the handler directly with a mapper that ignores the
 * body. The service and the handler are built once per instance and shared by all calls.
 */
package com.velvomex.client.checking

import arrow.core.Either
import com.velvomex.client.checking.adapter.CheckingResponseHandler
import com.velvomex.client.checking.converter.IdStringConverterFactory
import com.velvomex.client.checking.factory.CheckingMoshiFactory
import com.velvomex.client.checking.model.AccountId
import com.velvomex.client.checking.model.AccountResponse
import com.velvomex.client.checking.model.AccountStatusAndBalanceResponse
import com.velvomex.client.checking.model.AddressesResponse
import com.velvomex.client.checking.model.AtmLocationResponse
import com.velvomex.client.checking.model.AtomicStatusResponse
import com.velvomex.client.checking.model.AtomicTokenResponse
import com.velvomex.client.checking.model.ConfirmationDataResponse
import com.velvomex.client.checking.model.ContentReference
import com.velvomex.client.checking.model.CreateAccountRequest
import com.velvomex.client.checking.model.CreateAddressRequest
import com.velvomex.client.checking.model.CreateAddressResponse
import com.velvomex.client.checking.model.CreateDepositRequest
import com.velvomex.client.checking.model.CreateDepositResponse
import com.velvomex.client.checking.model.CreateRecurringTransferRequest
import com.velvomex.client.checking.model.DepositSetupResponse
import com.velvomex.client.checking.model.DirectDepositHomeResponse
import com.velvomex.client.checking.model.DirectDepositStatusResponse
import com.velvomex.client.checking.model.DisputesResponse
import com.velvomex.client.checking.model.ECashBarcodeResponse
import com.velvomex.client.checking.model.ECashRetailerId
import com.velvomex.client.checking.model.ECashRetailersResponse
import com.velvomex.client.checking.model.EligibilityResponse
import com.velvomex.client.checking.model.GetAccountsResponse
import com.velvomex.client.checking.model.GetBankHomeResponse
import com.velvomex.client.checking.model.GetPaymentInstrumentResponse
import com.velvomex.client.checking.model.GetPaymentInstrumentsResponse
import com.velvomex.client.checking.model.MrdcEligibilityResponse
import com.velvomex.client.checking.model.PaymentInstrumentActivateRequest
import com.velvomex.client.checking.model.PaymentInstrumentId
import com.velvomex.client.checking.model.PaymentInstrumentReplacementRequest
import com.velvomex.client.checking.model.PaymentInstrumentSetPinRequest
import com.velvomex.client.checking.model.PushProvisionDataRequest
import com.velvomex.client.checking.model.PushProvisionDataResponse
import com.velvomex.client.checking.model.RecurringTransferConfirmationRequest
import com.velvomex.client.checking.model.RecurringTransferConfirmationResponse
import com.velvomex.client.checking.model.RecurringTransferResponse
import com.velvomex.client.checking.model.RecurringTransferUpdateRequest
import com.velvomex.client.checking.model.RecurringTransferUpdateResponse
import com.velvomex.client.checking.model.SpendingInsightsResponse
import com.velvomex.client.checking.model.SpendingInsightsTimeFrame
import com.velvomex.client.checking.model.StatementRequestId
import com.velvomex.client.checking.model.StatementsResponse
import com.velvomex.client.checking.model.TileId
import com.velvomex.client.checking.model.TransactionDetailsViewResponse
import com.velvomex.client.checking.model.TransactionId
import com.velvomex.client.checking.model.TransactionsResponse
import com.velvomex.client.checking.model.UpdateTransactionRequest
import com.velvomex.client.checking.model.UserId
import com.velvomex.client.checking.model.onboarding.landingPage.OnboardingLandingViewResponse
import com.velvomex.client.checking.model.onboarding.stockRoundUps.StockRoundUpsViewResponse
import com.velvomex.client.checking.model.onboarding.stockRoundUps.UpdateStockRoundUpsRequest
import com.velvomex.client.checking.model.widget.BankBalanceWidgetResponse
import com.velvomex.client.checking.model.widget.StockBackWidgetResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The constructor arguments are used only by the two property initializers below and are not kept
 * as fields, so the base URL, engine and logger are fixed once construction ends.
 */
open class CheckingClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Built eagerly during construction from the Moshi instance made by CheckingMoshiFactory, with
     * IdStringConverterFactory as the only extra converter factory. Because it is open, a subclass
     * may override it, and every method reads it through this property, so an override redirects
     * all calls; the base initializer still runs even when overridden.
     */
    open val service: ApiServiceHolder<CheckingApi> = CheckingRequest(
        baseUrl,
        clientEngine,
        CheckingApi::class.java,
        CheckingMoshiFactory().buildMoshi(),
        listOf(IdStringConverterFactory())
    )

    /**
     * The one handler shared by every method, and the only place the ErrorLogger is handed on;
     * every result, success or failure, passes through its process function.
     */
    internal val responseAdapter = CheckingResponseHandler(eventLogger)

    /**
     * The lambda given to executeAndProcess is not run here but inside Either.catch, so a network
     * or conversion exception thrown by the call is captured rather than propagated to the caller.
     */
    open suspend fun getTransactionDetails(userId: UserId, accountId: AccountId, transactionId: TransactionId): CheckingResponse<TransactionDetailsViewResponse> {
        return executeAndProcess {
            service.service.getTransactionDetails(userId, accountId, transactionId)
        }
    }

    /**
     * Maps to Unit whatever the body holds, so an empty reply never reaches the non-null assertion
     * in executeAndProcess; the Either.catch wrapping still gives the same failure path as the
     * other methods.
     */
    open suspend fun updateTransaction(userId: UserId, accountId: AccountId, transactionId: TransactionId, request: UpdateTransactionRequest): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.updateTransaction(userId, accountId, transactionId, request)
        }) { Unit }
    }

    /**
     * showAddresses is forwarded as given, so null reaches CheckingApi rather than being defaulted
     * here.
     */
    open suspend fun getPaymentInstruments(userId: UserId, accountId: AccountId, showAddresses: Boolean?): CheckingResponse<GetPaymentInstrumentsResponse> {
        return executeAndProcess {
            service.service.getPaymentInstruments(userId, accountId, showAddresses)
        }
    }

    open suspend fun getAccountAddresses(userId: UserId, accountId: AccountId): CheckingResponse<AddressesResponse> {
        return executeAndProcess {
            service.service.getAddresses(userId, accountId)
        }
    }

    /**
     * Reads the current recurring transfer; creating, confirming and updating one are separate
     * methods below with different result types.
     */
    open suspend fun getRecurringTransfer(userId: UserId, accountId: AccountId): CheckingResponse<RecurringTransferResponse> {
        return executeAndProcess {
            service.service.getRecurringTransfer(userId, accountId)
        }
    }

    open suspend fun getAccountStatusAndBalance(userId: UserId, accountId: AccountId): CheckingResponse<AccountStatusAndBalanceResponse> {
        return executeAndProcess {
            service.service.getAccountStatusAndBalance(userId, accountId)
        }
    }

    /**
     * tileId is a plain String here, while dismissHighLight takes a TileId; the value goes to
     * getTile unchanged.
     */
    open suspend fun getResolvedAsyncTileHome(userId: UserId, accountId: AccountId, tileId: String): CheckingResponse<ContentReference> {
        return executeAndProcess {
            service.service.getTile(userId, accountId, tileId)
        }
    }

    /**
     * Takes only the user id, so the result is not narrowed to one account.
     */
    open suspend fun getAccounts(userId: UserId): CheckingResponse<GetAccountsResponse> {
        return executeAndProcess {
            service.service.getAccounts(userId)
        }
    }

    open suspend fun getStockBackWidget(userId: UserId): CheckingResponse<StockBackWidgetResponse> {
        return executeAndProcess {
            service.service.getStockBackWidget(userId)
        }
    }

    /**
     * The success value is a list, and the non-null check applies to the list itself: an empty
     * list passes, but a missing body reaches the !! in executeAndProcess.
     */
    open suspend fun getAtomicStatus(userId: UserId): CheckingResponse<List<AtomicStatusResponse>> {
        return executeAndProcess {
            service.service.getAtomicStatus(userId)
        }
    }

    open suspend fun getStockRoundUpsView(userId: UserId, accountId: AccountId): CheckingResponse<StockRoundUpsViewResponse> {
        return executeAndProcess {
            service.service.getStockRoundUpsView(userId, accountId)
        }
    }

    /**
     * Named as a read, but the API call made is createAtomicToken.
     */
    open suspend fun getAtomicToken(userId: UserId, accountId: AccountId): CheckingResponse<AtomicTokenResponse> {
        return executeAndProcess {
            service.service.createAtomicToken(userId, accountId)
        }
    }

    open suspend fun getBankBalanceWidget(userId: UserId): CheckingResponse<BankBalanceWidgetResponse> {
        return executeAndProcess {
            service.service.getBankBalanceWidget(userId)
        }
    }

    /**
     * Fetches transactions for one account; updateTransaction and getTransactionDetails also need
     * a transaction id.
     */
    open suspend fun getTransactions(userId: UserId, accountId: AccountId): CheckingResponse<TransactionsResponse> {
        return executeAndProcess {
            service.service.getTransactions(userId, accountId)
        }
    }

    /**
     * Returns the whole AccountResponse, not just the payment instrument; setPaymentInstrumentPin
     * and replacePaymentInstrument follow the same shape.
     */
    open suspend fun activatePaymentInstrument(userId: UserId, accountId: AccountId, paymentInstrumentId: PaymentInstrumentId, request: PaymentInstrumentActivateRequest): CheckingResponse<AccountResponse> {
        return executeAndProcess {
            service.service.activatePaymentInstrument(userId, accountId, paymentInstrumentId, request)
        }
    }

    open suspend fun getConfirmationData(userId: UserId): CheckingResponse<ConfirmationDataResponse> {
        return executeAndProcess {
            service.service.getConfirmationData(userId)
        }
    }

    /**
     * Returns GetPaymentInstrumentResponse, the same type as unlockPaymentInstrument, so the
     * caller can read the new state from the reply.
     */
    open suspend fun lockPaymentInstrument(userId: UserId, accountId: AccountId, paymentInstrumentId: PaymentInstrumentId): CheckingResponse<GetPaymentInstrumentResponse> {
        return executeAndProcess {
            service.service.lockPaymentInstrument(userId, accountId, paymentInstrumentId)
        }
    }

    /**
     * The only endpoint here without a user id; the coordinates go straight to getAtmLocations
     * with no range checks.
     */
    open suspend fun atmLocations(lat: Double, lng: Double): CheckingResponse<AtmLocationResponse> {
        return executeAndProcess {
            service.service.getAtmLocations(lat, lng)
        }
    }

    open suspend fun getDirectDepositHome(userId: UserId): CheckingResponse<DirectDepositHomeResponse> {
        return executeAndProcess {
            service.service.getDirectDepositHome(userId)
        }
    }

    open suspend fun replacePaymentInstrument(userId: UserId, accountId: AccountId, paymentInstrumentId: PaymentInstrumentId, request: PaymentInstrumentReplacementRequest): CheckingResponse<AccountResponse> {
        return executeAndProcess {
            service.service.replacePaymentInstrument(userId, accountId, paymentInstrumentId, request)
        }
    }

    /**
     * Like the other Unit methods, any body is discarded, so the caller sees only the outcome the
     * handler reports.
     */
    open suspend fun closeDebitAccount(userId: UserId, accountId: AccountId): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.closeAccount(userId, accountId)
        }) { Unit }
    }

    open suspend fun getDirectDepositStatus(userId: UserId, accountId: AccountId): CheckingResponse<DirectDepositStatusResponse> {
        return executeAndProcess {
            service.service.getDirectDepositStatus(userId, accountId)
        }
    }

    /**
     * The request body and all three ids are passed in the order getPushProvisionData
     * (pushProvisionData) declares them.
     */
    open suspend fun requestPushProvisionData(userId: UserId, accountId: AccountId, paymentInstrumentId: PaymentInstrumentId, request: PushProvisionDataRequest): CheckingResponse<PushProvisionDataResponse> {
        return executeAndProcess {
            service.service.pushProvisionData(userId, accountId, paymentInstrumentId, request)
        }
    }

    /**
     * Sends the same CreateAccountRequest type as createAccount, but maps to Unit, so any body
     * returned here is dropped.
     */
    open suspend fun confirmEnrollment(userId: UserId, request: CreateAccountRequest): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.confirmEnrollment(userId, request)
        }) { Unit }
    }

    open suspend fun getDisputes(userId: UserId): CheckingResponse<DisputesResponse> {
        return executeAndProcess {
            service.service.getDisputes(userId)
        }
    }

    /**
     * Sends only the two ids and no request body; the API call made is
     * sendDirectDepositPrefilledForm.
     */
    open suspend fun sendPrefilledForm(userId: UserId, accountId: AccountId): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.sendDirectDepositPrefilledForm(userId, accountId)
        }) { Unit }
    }

    /**
     * Unlike createRecurringTransfer, this step returns a body, so it goes through
     * executeAndProcess.
     */
    open suspend fun confirmRecurringTransfer(userId: UserId, accountId: AccountId, request: RecurringTransferConfirmationRequest): CheckingResponse<RecurringTransferConfirmationResponse> {
        return executeAndProcess {
            service.service.confirmRecurringTransfer(userId, accountId, request)
        }
    }

    /**
     * The ECashRetailerId argument is named tokenPaymentInstrumentId and is passed in that
     * position to getECashBarcode.
     */
    open suspend fun getECashBarcode(userId: UserId, accountId: AccountId, tokenPaymentInstrumentId: ECashRetailerId): CheckingResponse<ECashBarcodeResponse> {
        return executeAndProcess {
            service.service.getECashBarcode(userId, accountId, tokenPaymentInstrumentId)
        }
    }

    open suspend fun setPaymentInstrumentPin(userId: UserId, accountId: AccountId, paymentInstrumentId: PaymentInstrumentId, request: PaymentInstrumentSetPinRequest): CheckingResponse<AccountResponse> {
        return executeAndProcess {
            service.service.setPaymentInstrumentPin(userId, accountId, paymentInstrumentId, request)
        }
    }

    open suspend fun createAccount(userId: UserId, request: CreateAccountRequest): CheckingResponse<AccountResponse> {
        return executeAndProcess {
            service.service.createAccount(userId, request)
        }
    }

    open suspend fun getECashRetailers(userId: UserId, accountId: AccountId): CheckingResponse<ECashRetailersResponse> {
        return executeAndProcess {
            service.service.getECashRetailers(userId, accountId)
        }
    }

    /**
     * timeFrame is a SpendingInsightsTimeFrame and is forwarded without checks.
     */
    open suspend fun spendingInsights(userId: UserId, accountId: AccountId, timeFrame: SpendingInsightsTimeFrame): CheckingResponse<SpendingInsightsResponse> {
        return executeAndProcess {
            service.service.getSpendingInsights(userId, accountId, timeFrame)
        }
    }

    open suspend fun createAddress(userId: UserId, accountId: AccountId, request: CreateAddressRequest): CheckingResponse<CreateAddressResponse> {
        return executeAndProcess {
            service.service.createAddress(userId, accountId, request)
        }
    }

    /**
     * The API call made is getRegistrationEligibility.
     */
    open suspend fun getEligibilityStatus(userId: UserId): CheckingResponse<EligibilityResponse> {
        return executeAndProcess {
            service.service.getRegistrationEligibility(userId)
        }
    }

    /**
     * Takes only the user id; downloadStatements needs an account id and a StatementRequestId as
     * well.
     */
    open suspend fun statements(userId: UserId): CheckingResponse<StatementsResponse> {
        return executeAndProcess {
            service.service.getStatements(userId)
        }
    }

    /**
     * The API call made is createDeposit; getMrdcDepositSetup and getMrdcEligibility are the
     * related reads.
     */
    open suspend fun createMrdcDeposit(userId: UserId, accountId: AccountId, request: CreateDepositRequest): CheckingResponse<CreateDepositResponse> {
        return executeAndProcess {
            service.service.createDeposit(userId, accountId, request)
        }
    }

    open suspend fun getHome(userId: UserId, accountId: AccountId): CheckingResponse<GetBankHomeResponse> {
        return executeAndProcess {
            service.service.getBankHome(userId, accountId)
        }
    }

    open suspend fun unlockPaymentInstrument(userId: UserId, accountId: AccountId, paymentInstrumentId: PaymentInstrumentId): CheckingResponse<GetPaymentInstrumentResponse> {
        return executeAndProcess {
            service.service.unlockPaymentInstrument(userId, accountId, paymentInstrumentId)
        }
    }

    /**
     * Maps to Unit while confirmRecurringTransfer and updateRecurringTransfer return bodies, so
     * only this step of the three tolerates an empty reply.
     */
    open suspend fun createRecurringTransfer(userId: UserId, accountId: AccountId, request: CreateRecurringTransferRequest): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.createRecurringTransfer(userId, accountId, request)
        }) { Unit }
    }

    open suspend fun getMrdcDepositSetup(userId: UserId, accountId: AccountId): CheckingResponse<DepositSetupResponse> {
        return executeAndProcess {
            service.service.getMrdcDepositSetup(userId, accountId)
        }
    }

    open suspend fun updateRecurringTransfer(userId: UserId, accountId: AccountId, request: RecurringTransferUpdateRequest): CheckingResponse<RecurringTransferUpdateResponse> {
        return executeAndProcess {
            service.service.updateRecurringTransfer(userId, accountId, request)
        }
    }

    /**
     * Takes a TileId, unlike getResolvedAsyncTileHome's String, and ignores any body returned.
     */
    open suspend fun dismissHighLight(userId: UserId, accountId: AccountId, tileId: TileId): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.dismissHighlightTile(userId, accountId, tileId)
        }) { Unit }
    }

    open suspend fun getMrdcEligibility(userId: UserId, accountId: AccountId): CheckingResponse<MrdcEligibilityResponse> {
        return executeAndProcess {
            service.service.getMrdcEligibility(userId, accountId)
        }
    }

    /**
     * Sends only the user id and the request, with no account id, and ignores any body returned.
     */
    open suspend fun updateStockRoundUps(userId: UserId, request: UpdateStockRoundUpsRequest): CheckingResponse<Unit> {
        return responseAdapter.process(Either.catch {
            service.service.updateStockRoundUps(userId, request)
        }) { Unit }
    }

    /**
     * Returns the raw OkHttp ResponseBody, so Moshi does not parse it; an OkHttp body can be read
     * only once and must be closed by whoever consumes it, since it holds the connection until
     * then.
     */
    open suspend fun downloadStatements(userId: UserId, accountId: AccountId, statementRequestId: StatementRequestId): CheckingResponse<ResponseBody> {
        return executeAndProcess {
            service.service.downloadStatement(userId, accountId, statementRequestId)
        }
    }

    /**
     * Goes through executeAndProcess like the other data-returning reads, so a missing body is not
     * accepted.
     */
    open suspend fun getOnboardingLandingView(userId: UserId, accountId: AccountId): CheckingResponse<OnboardingLandingViewResponse> {
        return executeAndProcess {
            service.service.getOnboardingLandingView(userId, accountId)
        }
    }

    // Catches non-fatal failures of the call and hands the result to the response handler,
    // which requires a non-null body.
    private suspend fun <T> executeAndProcess(apiCall: suspend () -> Response<T>): CheckingResponse<T> {
        // Any returned Response counts as Right, including non-2xx statuses, because a Retrofit
        // call that returns Response does not throw on HTTP error codes; only thrown non-fatal
        // exceptions become Left, and fatal ones are rethrown.
        val result = Either.catch {
            apiCall()
        }
        // The mapper receives a nullable T, and it!! narrows it to the T the result type promises;
        // endpoints typed Unit skip this by passing { Unit } straight to process, which is why
        // they do not call this helper.
        return responseAdapter.process(result) { it!! }
    }

}
