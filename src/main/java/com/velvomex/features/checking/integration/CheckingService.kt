/*
 * Turns domain arguments into CheckingClient requests and turns client responses back into domain
 * models, with one public method per client call. Every public method goes through the private
 * call helper, either directly or through update. That helper takes a suspend request built from
 * the mapped user id, plus a mapping function for the success body. Account, payment instrument
 * and transaction ids are rewrapped by small client() extensions inside each request lambda. Calls
 * whose success body is not needed map it to Unit with an empty lambda. The ATM lookup is the only
 * request that does not pass the user id to the client, though call still reads the user first.
 */
package com.velvomex.features.checking.integration

import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.integration.model.SpendingInsightsTimeFrame
import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.features.checking.integration.model.UpdateTransaction
import com.velvomex.features.checking.integration.model.request.UpdateTransactionRequest
import arrow.core.Either
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.base.integration.mapper.checking.CheckingDomainErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.CheckingResponse
import com.velvomex.client.checking.model.AccountId
import com.velvomex.client.checking.model.TileId as ClientTileId
import com.velvomex.client.checking.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.integration.mapper.AccountAddressMapper
import com.velvomex.features.checking.integration.mapper.AddressMapper
import com.velvomex.features.checking.integration.mapper.BankHomeMapper
import com.velvomex.features.checking.integration.mapper.TileMapper
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.mapper.AtomicStatusResponseMapper
import com.velvomex.features.checking.integration.mapper.AtomicTokenMapper
import com.velvomex.features.checking.integration.mapper.ConfirmationDataMapper
import com.velvomex.features.checking.integration.mapper.CreateAccountRequestMapper
import com.velvomex.features.checking.integration.mapper.CreateAddressRequestMapper
import com.velvomex.features.checking.integration.mapper.CreateDepositRequestMapper
import com.velvomex.features.checking.integration.mapper.DepositMapper
import com.velvomex.features.checking.integration.mapper.CreateRecurringTransferRequestMapper
import com.velvomex.features.checking.integration.mapper.DepositSetupMapper
import com.velvomex.features.checking.integration.mapper.DirectDepositHomeResponseMapper
import com.velvomex.features.checking.integration.mapper.DirectDepositStatusMapper
import com.velvomex.features.checking.integration.mapper.EligibilityMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentMapper
import com.velvomex.features.checking.integration.mapper.MrdcEligibilityMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentActivateRequestMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentReplacementRequestMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentSetPinRequestMapper
import com.velvomex.features.checking.integration.mapper.PushProvisionDataRequestMapper
import com.velvomex.features.checking.integration.mapper.GooglePushProvisionDataMapper
import com.velvomex.features.checking.integration.mapper.RecurringTransferConfirmationRequestMapper
import com.velvomex.features.checking.integration.mapper.RecurringTransferConfirmationMapper
import com.velvomex.features.checking.integration.mapper.RecurringTransferMapper
import com.velvomex.features.checking.integration.mapper.RecurringTransferUpdateRequestMapper
import com.velvomex.features.checking.integration.model.CheckImage
import com.velvomex.features.checking.integration.model.CreateDeposit
import com.velvomex.features.checking.integration.model.Enrollment
import com.velvomex.features.checking.integration.model.PaymentInstrumentActivation
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.features.checking.integration.model.PushProvisionDeviceData
import com.velvomex.features.checking.integration.model.RecurringTransferEnrollment
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.integration.model.Address
import com.velvomex.features.checking.integration.model.home.TileId
import com.velvomex.features.checking.integration.model.request.CreateAccountRequest
import com.velvomex.features.checking.integration.model.request.CreateAddressRequest
import com.velvomex.features.checking.integration.model.request.CreateDepositRequest
import com.velvomex.features.checking.integration.model.request.CreateRecurringTransferRequest
import com.velvomex.features.checking.integration.model.request.PaymentInstrumentActivateRequest
import com.velvomex.features.checking.integration.model.request.PaymentInstrumentReplacement
import com.velvomex.features.checking.integration.model.request.PaymentInstrumentReplacementRequest
import com.velvomex.features.checking.integration.model.request.PaymentInstrumentSetPinRequest
import com.velvomex.features.checking.integration.model.request.PushProvisionDataRequest
import com.velvomex.features.checking.integration.model.request.RecurringTransferConfirmationRequest
import com.velvomex.features.checking.integration.model.request.RecurringTransferUpdateRequest
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.utils.MoneyLegacy
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import java.time.LocalDate
import java.util.Base64
import kotlinx.coroutines.rx2.rxSingle
import com.velvomex.client.checking.model.PaymentInstrumentId as ClientPaymentInstrumentId

/**
 * The checking screens' service over [CheckingClient]. Each call is a [Single] that, on every
 * subscription, sends one request for the signed-in user and the given checking account, maps the
 * answer to the checking domain models and the checking errors to [ErrorDetail]s (as
 * [CheckingDomainErrorMapper] translates their codes). A failed call is a Left value, not an
 * onError signal.
 */
class CheckingService internal constructor(
    private val client: CheckingClient,
    private val userManager: UserManager,
    private val userIdMapper: CheckingUserIdMapper,
    private val accountIdMapper: AccountIdMapper,
    private val errorMapper: CheckingDomainErrorMapper,
    private val accountMapper: AccountMapper,
    private val eligibilityMapper: EligibilityMapper,
    private val confirmationDataMapper: ConfirmationDataMapper,
    private val createAccountRequestMapper: CreateAccountRequestMapper,
    private val accountAddressMapper: AccountAddressMapper,
    private val addressMapper: AddressMapper,
    private val createAddressRequestMapper: CreateAddressRequestMapper,
    private val paymentInstrumentMapper: PaymentInstrumentMapper,
    private val activateRequestMapper: PaymentInstrumentActivateRequestMapper,
    private val setPinRequestMapper: PaymentInstrumentSetPinRequestMapper,
    private val replacementRequestMapper: PaymentInstrumentReplacementRequestMapper,
    private val pushProvisionRequestMapper: PushProvisionDataRequestMapper,
    private val pushProvisionDataMapper: GooglePushProvisionDataMapper,
    private val recurringTransferMapper: RecurringTransferMapper,
    private val createRecurringTransferRequestMapper: CreateRecurringTransferRequestMapper,
    private val confirmationRequestMapper: RecurringTransferConfirmationRequestMapper,
    private val confirmationMapper: RecurringTransferConfirmationMapper,
    private val updateRequestMapper: RecurringTransferUpdateRequestMapper,
    private val directDepositStatusMapper: DirectDepositStatusMapper,
    private val directDepositHomeMapper: DirectDepositHomeResponseMapper,
    private val atomicStatusMapper: AtomicStatusResponseMapper,
    private val atomicTokenMapper: AtomicTokenMapper,
    private val mrdcEligibilityMapper: MrdcEligibilityMapper,
    private val depositSetupMapper: DepositSetupMapper,
    private val createDepositRequestMapper: CreateDepositRequestMapper,
    private val depositMapper: DepositMapper,
    // the bank home and its tiles
    private val bankHomeMapper: BankHomeMapper,
    private val tileMapper: TileMapper,
    // the ATM finder
    private val atmLocationResponseMapper: com.velvomex.features.checking.integration.mapper.AtmLocationResponseMapper,
    // the transactions and a transaction's details
    private val transactionsResponseMapper: com.velvomex.features.checking.integration.mapper.TransactionsResponseMapper,
    private val transactionDetailsViewResponseMapper: com.velvomex.features.checking.integration.mapper.TransactionDetailsViewResponseMapper,
    private val updateTransactionRequestMapper: com.velvomex.features.checking.integration.mapper.UpdateTransactionRequestMapper,
    // the spending insights
    private val spendingInsightsTimeFrameMapper: com.velvomex.features.checking.integration.mapper.SpendingInsightsTimeFrameMapper,
    private val spendingInsightsResponseMapper: com.velvomex.features.checking.integration.mapper.SpendingInsightsResponseMapper,
) {

    /**
     * The user is read on subscription, so a Single made before sign-in sends the user signed in
     * when it runs.
     */
    private fun <C, D> call(
        request: suspend (UserId) -> CheckingResponse<C>,
        map: (C) -> D,
    ): Single<Either<List<ErrorDetail>, D>> = rxSingle {
        // Only the Right side passes through map. The Left side, the client's errors, is turned
        // into ErrorDetails by errorMapper, so a mapping lambda never sees a failure and needs no
        // error handling of its own.
        request(userIdMapper.toClientUserId(userManager.requireUser().userId))
            .map(map)
            .mapLeft(errorMapper::mapErrors)
    }

    // The account-scoped calls below convert their CheckingAccountId through this extension before
    // building the request.
    private fun CheckingAccountId.client(): AccountId = accountIdMapper.toClientAccountId(this)

    // The instrument's uuid is kept as it is and only rewrapped in the client's id type.
    private fun PaymentInstrumentId2.client() = ClientPaymentInstrumentId(uuid)

    // Accounts and enrollment

    fun getAccounts() = call({ client.getAccounts(it) }) { it.accounts.map(accountMapper::mapAccount) }

    // Disputes are not mapped: the client's response body itself becomes the Right value.
    fun getDisputes() = call({ client.getDisputes(it) }) { it }

    // Only the eligibility field of the response is mapped; nothing else in the response reaches
    // the caller.
    fun getEligibilityStatus() = call({ client.getEligibilityStatus(it) }) { eligibilityMapper.toDomain(it.eligibility) }

    fun confirmationData() =
        call({ client.getConfirmationData(it) }) { confirmationDataMapper.toDomain(it.confirmationData) }

    /** Opens the checking account with a physical card sent to [address]. */
    fun createAccount(address: Address) = call({
        // The request is built from the address with a physical card requested (see enrollment)
        // and mapped to the client form; the account in the response is the result.
        client.createAccount(it, createAccountRequestMapper.toCreateAccountRequest(enrollment(address)))
    }) { accountMapper.mapAccount(it.account) }

    fun confirmEnrollment(address: Address) = call({
        // This sends the same enrollment request as createAccount but discards the body, so a
        // success is Right(Unit).
        client.confirmEnrollment(it, createAccountRequestMapper.toCreateAccountRequest(enrollment(address)))
    }) { }

    /** The account comes with its debit card, sent to the same address. */
    private fun enrollment(address: Address) = CreateAccountRequest(Enrollment(address, requestPhysicalCard = true))

    // Addresses

    fun getAccountAddresses(checkingAccountId: CheckingAccountId) =
        call({ client.getAccountAddresses(it, checkingAccountId.client()) }) { it.addresses.map(accountAddressMapper::toDomain) }

    // The address is wrapped in CreateAddressRequest and mapped to the client form; each address
    // in the response list is mapped to the domain in turn.
    fun createAddress(accountId: CheckingAccountId, address: Address) = call({
        client.createAddress(
            it,
            accountId.client(),
            createAddressRequestMapper.toCreateAddressRequest(CreateAddressRequest(address)),
        )
    }) { it.addresses.map(addressMapper::toDomain) }

    // Cards (payment instruments)

    fun getPaymentInstruments(checkingAccountId: CheckingAccountId) = call({
        // Null is sent as the third argument, where getPaymentInstruments2 sends the caller's
        // future flag; both map each returned instrument.
        client.getPaymentInstruments(it, checkingAccountId.client(), null)
    }) { it.paymentInstruments.map(paymentInstrumentMapper::toDomain) }

    // Same request and mapping as getPaymentInstruments, with the caller's future flag passed
    // through.
    fun getPaymentInstruments2(checkingAccountId: CheckingAccountId, future: Boolean) = call({
        client.getPaymentInstruments(it, checkingAccountId.client(), future)
    }) { it.paymentInstruments.map(paymentInstrumentMapper::toDomain) }

    fun activatePaymentInstrument(
        accountId: CheckingAccountId,
        paymentInstrumentId: PaymentInstrumentId2,
        paymentInstrumentActivation: PaymentInstrumentActivation,
    ) = call({
        // The success value is the mapped account from the response, not the activated instrument.
        client.activatePaymentInstrument(
            it,
            accountId.client(),
            paymentInstrumentId.client(),
            activateRequestMapper.mapPaymentInstrumentActivateRequest(
                PaymentInstrumentActivateRequest(paymentInstrumentActivation),
            ),
        )
    }) { accountMapper.mapAccount(it.account) }

    fun setPaymentInstrumentPin(accountId: CheckingAccountId, paymentInstrumentId: PaymentInstrumentId2, pin: String) =
        call({
            // The pin is wrapped in the request's nested PaymentInstrument and then in the
            // request, which setPinRequestMapper turns into the client form; the response's
            // account is the result.
            client.setPaymentInstrumentPin(
                it,
                accountId.client(),
                paymentInstrumentId.client(),
                setPinRequestMapper.toClient(
                    PaymentInstrumentSetPinRequest(PaymentInstrumentSetPinRequest.Companion.PaymentInstrument(pin)),
                ),
            )
        }) { accountMapper.mapAccount(it.account) }

    // Lock and unlock return the single updated instrument from the response, whereas activate,
    // set-pin and replace return the account.
    fun lockPaymentInstrument(accountId: CheckingAccountId, paymentInstrumentId: PaymentInstrumentId2) = call({
        client.lockPaymentInstrument(it, accountId.client(), paymentInstrumentId.client())
    }) { paymentInstrumentMapper.toDomain(it.paymentInstrument) }

    fun unlockPaymentInstrument(accountId: CheckingAccountId, paymentInstrumentId: PaymentInstrumentId2) = call({
        // Mirrors lockPaymentInstrument with the client's unlock call.
        client.unlockPaymentInstrument(it, accountId.client(), paymentInstrumentId.client())
    }) { paymentInstrumentMapper.toDomain(it.paymentInstrument) }

    /** A null [address] asks for no new card to be sent. */
    fun replacePaymentInstrument(
        checkingAccountId: CheckingAccountId,
        pi: PaymentInstrumentId2,
        reason: PaymentInstrumentReplacementReason,
        address: Address?,
    ) = call({
        // The reason and the nullable address travel together in PaymentInstrumentReplacement; the
        // account in the response is the result.
        client.replacePaymentInstrument(
            it,
            checkingAccountId.client(),
            pi.client(),
            replacementRequestMapper.toClient(
                PaymentInstrumentReplacementRequest(PaymentInstrumentReplacement(reason, address)),
            ),
        )
    }) { accountMapper.mapAccount(it.account) }

    fun requestPushProvisionData(
        accountId: CheckingAccountId,
        paymentInstrumentId: PaymentInstrumentId2,
        pushProvisionDeviceData: PushProvisionDeviceData,
    ) = call({
        // The device data is wrapped in a request and mapped; the provisioning data in the
        // response is converted by GooglePushProvisionDataMapper.
        client.requestPushProvisionData(
            it,
            accountId.client(),
            paymentInstrumentId.client(),
            pushProvisionRequestMapper.mapPushProvisionDataRequest(PushProvisionDataRequest(pushProvisionDeviceData)),
        )
    }) { pushProvisionDataMapper.fromClient(it.pushProvisionData) }

    // Recurring transfers and direct deposit

    fun getRecurringTransfer(accountId: CheckingAccountId) =
        call({ client.getRecurringTransfer(it, accountId.client()) }) { it.recurringTransfer?.let(recurringTransferMapper::toDomain) }

    // Amount, frequency and start date go into one RecurringTransferEnrollment, the same shape
    // confirmRecurringTransfer sends. The body is ignored, so a success is Right(Unit).
    fun createRecurringTransfer(
        accountId: CheckingAccountId,
        amount: MoneyLegacy,
        frequency: RecurringTransferFrequency,
        startDate: LocalDate,
    ) = call({
        client.createRecurringTransfer(
            it,
            accountId.client(),
            createRecurringTransferRequestMapper.mapCreateRecurringTransferRequest(
                CreateRecurringTransferRequest(RecurringTransferEnrollment(amount, frequency, startDate)),
            ),
        )
    }) { }

    /** What the transfer would move, from where to where, before it is created. */
    fun confirmRecurringTransfer(
        accountId: CheckingAccountId,
        amount: MoneyLegacy,
        frequency: RecurringTransferFrequency,
        startDate: LocalDate,
    ) = call({
        // The same enrollment goes through a different request mapper than in
        // createRecurringTransfer, and the mapped confirmation is the result.
        client.confirmRecurringTransfer(
            it,
            accountId.client(),
            confirmationRequestMapper.toClientModel(
                RecurringTransferConfirmationRequest(RecurringTransferEnrollment(amount, frequency, startDate)),
            ),
        )
    }) { confirmationMapper.toDomain(it.recurringTransferConfirmation) }

    /** Changes the amount, frequency and next date of the existing transfer. */
    fun updateRecurringTransfer(
        accountId: CheckingAccountId,
        amount: MoneyLegacy,
        frequency: RecurringTransferFrequency,
        startDate: LocalDate,
    ) = update(accountId, RecurringTransferUpdateRequest.RecurringTransferUpdate.Transfer(amount, frequency, startDate))
        .map { result -> result.map { } }

    // Pause and resume send only a status change through update and keep the mapped transfer as
    // the result, whereas updateRecurringTransfer drops it to Unit.
    fun pauseRecurringTransfer(accountId: CheckingAccountId) =
        update(accountId, RecurringTransferUpdateRequest.RecurringTransferUpdate.Status(RecurringTransferStatus.PAUSED))

    // Resuming sets the status to ON; pausing above sets it to PAUSED.
    fun resumeRecurringTransfer(accountId: CheckingAccountId) =
        update(accountId, RecurringTransferUpdateRequest.RecurringTransferUpdate.Status(RecurringTransferStatus.ON))

    // Shared by update, pause and resume. The update variant is wrapped in
    // RecurringTransferUpdateRequest and mapped to the client form. The response's transfer is
    // mapped without a null check, unlike in getRecurringTransfer, where a missing transfer
    // becomes null.
    private fun update(accountId: CheckingAccountId, update: RecurringTransferUpdateRequest.RecurringTransferUpdate) =
        call({
            client.updateRecurringTransfer(
                it,
                accountId.client(),
                updateRequestMapper.toClient(RecurringTransferUpdateRequest(update)),
            )
        }) { recurringTransferMapper.toDomain(it.recurringTransfer) }

    // Only the depositStatus field of the response is mapped.
    fun getDirectDepositStatus(accountId: CheckingAccountId) = call({
        client.getDirectDepositStatus(it, accountId.client())
    }) { directDepositStatusMapper.mapDirectDepositStatus(it.depositStatus) }

    // The whole response goes to the home mapper, passed as a function reference instead of a
    // lambda.
    fun getDirectDepositHome() = call({ client.getDirectDepositHome(it) }, directDepositHomeMapper::mapDirectDepositHomeResponse)

    /** Emails the user the prefilled direct deposit form. */
    fun sendPrefilledForm(accountId: CheckingAccountId) = call({ client.sendPrefilledForm(it, accountId.client()) }) { }

    // The response itself is a list, and each entry is mapped by atomicStatusMapper.
    fun getAtomicStatus() = call({ client.getAtomicStatus(it) }) { statuses -> statuses.map(atomicStatusMapper::toDomain) }

    // Another name for getAtomicStatus; each call builds a new Single.
    fun fetchAtomicStatuses() = getAtomicStatus()

    // Only the publicToken field of the response is converted.
    fun getAtomicToken(accountId: CheckingAccountId) =
        call({ client.getAtomicToken(it, accountId.client()) }) { atomicTokenMapper.fromClient(it.publicToken) }

    // Mobile check deposit

    fun getMrdcEligibility(accountId: CheckingAccountId) = call({
        // The eligibility is mapped, and only its status is kept as the result.
        client.getMrdcEligibility(it, accountId.client())
    }) { mrdcEligibilityMapper.toMrdcEligibility(it.eligibility).status }

    // Only the depositSetup field of the response is mapped.
    fun getMrdcDepositSetup(accountId: CheckingAccountId) =
        call({ client.getMrdcDepositSetup(it, accountId.client()) }) { depositSetupMapper.toDomain(it.depositSetup) }

    /** Sends both sides of the check, each image file as Base64 text. */
    fun depositCheckImage(accountId: CheckingAccountId, amount: MoneyLegacy, checkImage: CheckImage) = call({
        // Both image files are read and encoded inside the request lambda, so this work happens on
        // each subscription and not when depositCheckImage is called.
        val deposit = CreateDeposit(amount, checkImage.front.image.base64(), checkImage.back.image.base64())
        client.createMrdcDeposit(
            it,
            accountId.client(),
            createDepositRequestMapper.toCreateDepositRequest(CreateDepositRequest(deposit)),
        )
    }) { depositMapper.toDomain(it.deposit) }

    // Reads the whole file into memory and encodes it with the basic Base64 alphabet, without line
    // breaks; for example, the three bytes of "abc" become "YWJj".
    private fun java.io.File.base64(): String = Base64.getEncoder().encodeToString(readBytes())

    // Bank home

    fun dismissHighLight(accountId: CheckingAccountId, tileId: TileId) =
        call({ client.dismissHighLight(it, accountId.client(), ClientTileId(tileId.uuid)) }) { }

    // the bank home's tiles, and one async tile resolved by its content id
    fun getHome2(accountId: CheckingAccountId) =
        call({ client.getHome(it, accountId.client()) }) { bankHomeMapper.toDomain(it.bankHome) }

    // The content id's raw id is sent, and the response itself is the tile, mapped by
    // tileMapper.mapTile.
    fun getResolvedAsyncTileHome(accountId: CheckingAccountId, contentId: ContentId) =
        call({ client.getResolvedAsyncTileHome(it, accountId.client(), contentId.id) }, tileMapper::mapTile)

    // the ATMs near a place
    fun getAtmLocations(latitude: Double, longitude: Double) =
        call({ client.atmLocations(latitude, longitude) }) { atmLocationResponseMapper.toDomain(it).atms }

    // the account's transactions by month, one transaction's details, and its category set by the customer
    fun getTransactions2(accountId: CheckingAccountId) =
        call({ client.getTransactions(it, accountId.client()) }) { transactionsResponseMapper.mapTransactionsResponse(it).transactions }

    // Rewraps the transaction id's uuid in the client's TransactionId, like the payment instrument
    // conversion above.
    private fun TransactionId2.client() = com.velvomex.client.checking.model.TransactionId(uuid)

    // The whole response is mapped, and only its details are returned.
    fun getTransactionDetails(accountId: CheckingAccountId, transactionId: TransactionId2) =
        call({ client.getTransactionDetails(it, accountId.client(), transactionId.client()) }) {
            transactionDetailsViewResponseMapper.toDomain(it).details
        }

    // The chosen category goes into UpdateTransaction and then into the request; a success carries
    // Unit.
    fun updateTransaction(accountId: CheckingAccountId, transactionId: TransactionId2, category: TransactionCategory) = call({
        client.updateTransaction(
            it, accountId.client(), transactionId.client(),
            updateTransactionRequestMapper.toClient(UpdateTransactionRequest(UpdateTransaction(category))),
        )
    }) { }

    // the account's spending in a time frame (by category, against the one before, its recent transactions)
    fun getSpendingInsights2(checkingAccountId: CheckingAccountId, timeFrame: SpendingInsightsTimeFrame) = call({
        // The time frame is mapped to the client's form before sending, and only spendingInsights
        // from the mapped response is returned.
        client.spendingInsights(it, checkingAccountId.client(), spendingInsightsTimeFrameMapper.toClient(timeFrame))
    }) { spendingInsightsResponseMapper.toDomain(it).spendingInsights }
}
