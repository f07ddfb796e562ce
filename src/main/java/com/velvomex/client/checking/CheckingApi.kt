/*
 * Declares a Retrofit service for a checking-account backend, in which each suspend method stands
 * for one HTTP call whose URL is built from typed identifiers and whose body is encoded and
 * decoded by the converters of the Retrofit instance that creates it. Every method returns
 * Response, so an HTTP error status comes back as a Response with isSuccessful false rather than
 * as an exception, while network and conversion failures are thrown from the suspending call.
 * Nearly all calls sit under a user path and most also under an account; only the ATM lookup takes
 * coordinates instead. Related endpoints share path prefixes, such as the card calls, the
 * recurringTransfer calls and the mrdc calls, but the interface keeps no state and imposes no call
 * order, so any sequencing is up to callers.
 */
package com.velvomex.client.checking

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

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckingApi {

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/temp/treat")
    suspend fun getAccountStatusAndBalance(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<AccountStatusAndBalanceResponse>

    @GET("/checking/api/v1/users/{userId}/directDeposit/home")
    suspend fun getDirectDepositHome(
        @Path("userId") userId: UserId,
    ): Response<DirectDepositHomeResponse>

    @GET("/checking/api/v1/users/{userId}/widgets/bankBalance")
    suspend fun getBankBalanceWidget(
        @Path("userId") userId: UserId,
    ): Response<BankBalanceWidgetResponse>

    /**
     * With Response<Unit> any body the server sends is dropped, so the outcome can only be read
     * from isSuccessful or code().
     */
    @PUT("/checking/api/v1/users/{userId}/features/stockBack/roundUps")
        suspend fun updateStockRoundUps(
        @Path("userId") userId: UserId,
        @Body body: UpdateStockRoundUpsRequest,
    ): Response<Unit>

    @GET("/checking/api/v1/users/{userId}/widgets/stockBack")
    suspend fun getStockBackWidget(
        @Path("userId") userId: UserId,
    ): Response<StockBackWidgetResponse>

    @GET("/checking/api/v1/users/{userId}/registrationEligibility")
    suspend fun getRegistrationEligibility(
        @Path("userId") userId: UserId,
    ): Response<EligibilityResponse>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/transactions")
    suspend fun getTransactions(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<TransactionsResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while the slash-prefixed paths replace that path from the host root; the two forms give the
     * same URL only when the base URL ends at the host.
     */
    @GET("checking/api/v1/users/{userId}/disputeInvestigations")
    suspend fun getDisputes(
        @Path("userId") userId: UserId,
    ): Response<DisputesResponse>

    /**
     * The placeholder here is user_uuid, not userId, and Retrofit matches on the annotation's
     * name, so the parameter can be renamed freely but the annotation string and the template must
     * stay equal.
     */
    @GET("/checking/api/v1/users/{user_uuid}/confirmationData")
    suspend fun getConfirmationData(
        @Path("user_uuid") userId: UserId,
    ): Response<ConfirmationDataResponse>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/addresses")
    suspend fun getAddresses(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<AddressesResponse>

    /**
     * A null replaceable leaves the query parameter out entirely, while true or false is appended
     * as text, for example .../paymentInstruments?replaceable=true.
     */
    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments")
    suspend fun getPaymentInstruments(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Query("replaceable") replaceable: Boolean?,
    ): Response<GetPaymentInstrumentsResponse>

    /**
     * Setting the PIN PUTs to the bare instrument path, while replace, lock, activate and unlock
     * append a suffix to it; the Kotlin name paymentInstrumentIdId plays no part in the URL, only
     * the placeholder does.
     */
    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments/{paymentInstrumentId}")
    suspend fun setPaymentInstrumentPin(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("paymentInstrumentId") paymentInstrumentIdId: PaymentInstrumentId,
        @Body body: PaymentInstrumentSetPinRequest,
    ): Response<AccountResponse>

    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments/{paymentInstrumentId}/replace")
    suspend fun replacePaymentInstrument(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("paymentInstrumentId") paymentInstrumentIdId: PaymentInstrumentId,
        @Body body: PaymentInstrumentReplacementRequest,
    ): Response<AccountResponse>

    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments/{paymentInstrumentId}/lock")
    suspend fun lockPaymentInstrument(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("paymentInstrumentId") paymentInstrumentIdId: PaymentInstrumentId,
    ): Response<GetPaymentInstrumentResponse>

    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments/{paymentInstrumentId}/activate")
    suspend fun activatePaymentInstrument(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("paymentInstrumentId") paymentInstrumentIdId: PaymentInstrumentId,
        @Body body: PaymentInstrumentActivateRequest,
    ): Response<AccountResponse>

    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments/{paymentInstrumentId}/unlock")
    suspend fun unlockPaymentInstrument(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("paymentInstrumentId") paymentInstrumentIdId: PaymentInstrumentId,
    ): Response<GetPaymentInstrumentResponse>

    /**
     * Unlike the other instrument calls, this one is a POST and decodes its own response model
     * instead of an account or instrument.
     */
    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/paymentInstruments/{paymentInstrumentId}/pushProvisionData")
    suspend fun pushProvisionData(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("paymentInstrumentId") paymentInstrumentIdId: PaymentInstrumentId,
        @Body body: PushProvisionDataRequest,
    ): Response<PushProvisionDataResponse>

    /**
     * Takes the same CreateAccountRequest body type as createAccount but posts to
     * confirmEnrollment and returns no body, so one request object can feed either endpoint.
     */
    @POST("/checking/api/v1/users/{userId}/confirmEnrollment")
    suspend fun confirmEnrollment(
        @Path("userId") userId: UserId,
        @Body body: CreateAccountRequest,
    ): Response<Unit>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/features/mrdc/eligibility")
    suspend fun getMrdcEligibility(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<MrdcEligibilityResponse>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/features/bankOnboarding/views/stockRoundUps")
    suspend fun getStockRoundUpsView(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<StockRoundUpsViewResponse>

    /**
     * The GET here and the POST in createAccount share one path; only the HTTP method separates
     * listing accounts from creating one.
     */
    @GET("/checking/api/v1/users/{userId}/accounts")
    suspend fun getAccounts(
        @Path("userId") userId: UserId,
    ): Response<GetAccountsResponse>

    @POST("/checking/api/v1/users/{userId}/accounts")
    suspend fun createAccount(
        @Path("userId") userId: UserId,
        @Body body: CreateAccountRequest,
    ): Response<AccountResponse>

    /**
     * Also lacks a leading slash, and as a body-less PUT it goes out with an empty request body;
     * the Unit result means success is judged from the status code alone.
     */
    @PUT("checking/api/v1/users/{userId}/accounts/{accountId}/close")
    suspend fun closeAccount(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<Unit>

    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/addresses")
    suspend fun createAddress(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Body body: CreateAddressRequest,
    ): Response<CreateAddressResponse>

    /**
     * Uses v2 where almost every other call uses v1; getTile hits this same URL with a
     * tileContentId query and a different response type, so editing one path leaves the other
     * untouched.
     */
    @GET("/checking/api/v2/users/{userId}/accounts/{accountId}/home")
    suspend fun getBankHome(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<GetBankHomeResponse>

    @GET("checking/api/v1/users/{userId}/accounts/{accountId}/features/ecash/retailers")
    suspend fun getECashRetailers(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<ECashRetailersResponse>

    /**
     * The retailerId placeholder is filled from eCashRetailerId, and like getECashRetailers this
     * path has no leading slash, so it resolves relative to the base URL's path.
     */
    @GET("checking/api/v1/users/{userId}/accounts/{accountId}/features/ecash/retailers/{retailerId}/barcode/view")
    suspend fun getECashBarcode(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("retailerId") eCashRetailerId: ECashRetailerId,
    ): Response<ECashBarcodeResponse>

    /**
     * The tileId placeholder is bound to a parameter named alertType of type TileId; the
     * annotation name is what links them.
     */
    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/highlightTiles/{tileId}/dismiss")
    suspend fun dismissHighlightTile(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("tileId") alertType: TileId,
    ): Response<Unit>

    /**
     * PATCH sends the UpdateTransactionRequest to the single transaction's path and, with a Unit
     * result, returns nothing to check but the status.
     */
    @PATCH("/checking/api/v1/users/{userId}/accounts/{accountId}/transactions/{transactionId}")
    suspend fun updateTransaction(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("transactionId") transactionId: TransactionId,
        @Body body: UpdateTransactionRequest,
    ): Response<Unit>

    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/features/directDeposit/atomic/token")
    suspend fun createAtomicToken(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<AtomicTokenResponse>

    /**
     * The body is decoded as a list of AtomicStatusResponse, so the converter must accept a
     * top-level array; the path is per user, not per account.
     */
    @GET("/checking/api/v1/users/{userId}/atomic/status")
    suspend fun getAtomicStatus(
        @Path("userId") userId: UserId,
    ): Response<List<AtomicStatusResponse>>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/statements/{statementRequestId}")
    @Headers("Accept: application/pdf")
    suspend fun downloadStatement(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("statementRequestId") statementRequestId: StatementRequestId,
    ): Response<ResponseBody>

    /**
     * contentId is sent unchanged apart from URL encoding, for example "abc" gives
     * .../home?tileContentId=abc, and the result is decoded as a ContentReference rather than a
     * full home response.
     */
    @GET("/checking/api/v2/users/{userId}/accounts/{accountId}/home")
    suspend fun getTile(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Query("tileContentId") contentId: String,
    ): Response<ContentReference>

    /**
     * timeFrame is non-null, so the parameter is always sent, as the string form that the
     * instance's converter or toString() gives for SpendingInsightsTimeFrame.
     */
    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/spendingInsights")
    suspend fun getSpendingInsights(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Query("timeFrame") timeFrame: SpendingInsightsTimeFrame,
    ): Response<SpendingInsightsResponse>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/transactions/{transactionId}/views/details")
    suspend fun getTransactionDetails(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Path("transactionId") transactionId: TransactionId,
    ): Response<TransactionDetailsViewResponse>

    @GET("/checking/api/v1/users/{userId}/statements")
    suspend fun getStatements(
        @Path("userId") userId: UserId,
    ): Response<StatementsResponse>

    /**
     * create, get, confirm and update all use the recurringTransfer path under one account; POST,
     * GET and PUT share the bare path and only confirm adds a /confirm suffix.
     */
    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/recurringTransfer")
    suspend fun createRecurringTransfer(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Body body: CreateRecurringTransferRequest,
    ): Response<Unit>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/recurringTransfer")
    suspend fun getRecurringTransfer(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<RecurringTransferResponse>

    /**
     * Confirm decodes a RecurringTransferConfirmationResponse, while create returns no body, so
     * data the server produces comes back from this call.
     */
    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/recurringTransfer/confirm")
    suspend fun confirmRecurringTransfer(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Body body: RecurringTransferConfirmationRequest,
    ): Response<RecurringTransferConfirmationResponse>

    /**
     * A PUT on the same path that create POSTs to and get reads, returning its own update response
     * model.
     */
    @PUT("/checking/api/v1/users/{userId}/accounts/{accountId}/recurringTransfer")
    suspend fun updateRecurringTransfer(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Body body: RecurringTransferUpdateRequest,
    ): Response<RecurringTransferUpdateResponse>

    /**
     * A body-less POST, so an empty request body is sent; Unit leaves only the status code to
     * check.
     */
    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/features/directDeposit/sendPrefilledForm")
    suspend fun sendDirectDepositPrefilledForm(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<Unit>

    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/features/directDeposit/status")
    suspend fun getDirectDepositStatus(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<DirectDepositStatusResponse>

    /**
     * The only call not scoped to a user; both coordinates are required and sent through Double's
     * string form, for example 40.5 and -73.25 give ?latitude=40.5&longitude=-73.25.
     */
    @GET("/checking/api/v1/atms/locations")
    suspend fun getAtmLocations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): Response<AtmLocationResponse>

    /**
     * Shares the features/bankOnboarding/views prefix with getStockRoundUpsView, so both views are
     * fetched per account.
     */
    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/features/bankOnboarding/views/landing")
    suspend fun getOnboardingLandingView(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<OnboardingLandingViewResponse>

    /**
     * Reads the mrdc depositSetup data from the same features/mrdc prefix as getMrdcEligibility
     * and createDeposit.
     */
    @GET("/checking/api/v1/users/{userId}/accounts/{accountId}/features/mrdc/depositSetup")
    suspend fun getMrdcDepositSetup(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
    ): Response<DepositSetupResponse>

    /**
     * Posts the CreateDepositRequest to the mrdc deposit path and decodes a CreateDepositResponse;
     * an error status arrives as a Response with isSuccessful false, not as an exception.
     */
    @POST("/checking/api/v1/users/{userId}/accounts/{accountId}/features/mrdc/deposit")
    suspend fun createDeposit(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: AccountId,
        @Body body: CreateDepositRequest,
    ): Response<CreateDepositResponse>
}
