/*
 * Wraps the suspending TransferRouterClient calls for transfers, schedules, addresses, sources,
 * destinations, prefills and limits as RxJava Singles. Each public method first resolves the
 * current user's id through userManager and userIdMapper. It then turns its domain arguments into
 * client request types with the injected mappers and runs the client call inside rxSingle,
 * subscribed on the io scheduler. The client answers with an Either, and a private map function
 * per endpoint converts it: a Left always goes through the shared domainErrorMapper, and a Right
 * goes through that endpoint's response mapper, often narrowed to one property. The service keeps
 * no per-call state of its own, so every request is built only from the method's arguments and the
 * user read at call time.
 */
package com.velvomex.features.transfer.repo.service

import arrow.core.Either
import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.Address
import com.velvomex.api.transferrouter.model.AddressType
import com.velvomex.api.transferrouter.model.AmountEntrySource
import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.RegistrationTransferFrequency
import com.velvomex.api.transferrouter.model.SelectedSource
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.Transfer
import com.velvomex.api.transferrouter.model.TransferNextStepRequestModel
import com.velvomex.api.transferrouter.model.TransferSourceDestination
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.request.AmountEntryRequest
import com.velvomex.api.transferrouter.model.request.ConfirmationRequest
import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.api.transferrouter.model.request.RecurringTransferRequest
import com.velvomex.api.transferrouter.model.request.SetScheduleRequest
import com.velvomex.api.transferrouter.model.request.TransferRequest
import com.velvomex.api.transferrouter.model.request.UpdateAddressRequest
import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.client.transferrouter.model.AddMoneyDestinationsResponse
import com.velvomex.client.transferrouter.model.AmountEntryResponse
import com.velvomex.client.transferrouter.model.ConfirmationResponse
import com.velvomex.client.transferrouter.model.DestinationResponse
import com.velvomex.client.transferrouter.model.FirstFundStatusResponse
import com.velvomex.client.transferrouter.model.GetFullWithdrawalResponse
import com.velvomex.client.transferrouter.model.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MismatchedAddressesResponse
import com.velvomex.client.transferrouter.model.PrefillAddMoneyResponse
import com.velvomex.client.transferrouter.model.PrefillTransferResponse
import com.velvomex.client.transferrouter.model.SourcesResponse
import com.velvomex.client.transferrouter.model.TransferLimitsResponse
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.client.transferrouter.model.TransferSourcesResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.transfer.repo.mapper.TransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.GetFullWithdrawalResponseMapper
import com.velvomex.features.transfer.repo.mapper.TransferRouterErrorsMapper
import com.velvomex.features.transfer.repo.mapper.TransferSourcesResponseMapper
import com.velvomex.features.transfer.repo.mapper.UpdateAddressRequestMapper
import com.velvomex.features.transfer.repo.mapper.UserIdMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.MismatchedAddressesResponseMapper
import com.velvomex.features.transfer.repo.mapper.PrefillAddMoneyResponseMapper
import com.velvomex.features.transfer.repo.mapper.PrefillAddMoneyTypeMapper
import com.velvomex.features.transfer.repo.mapper.PrefillTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.PrefillTransferTypeMapper
import com.velvomex.features.transfer.repo.mapper.RecurringTransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.AddMoneyDestinationsResponseMapper
import com.velvomex.features.transfer.repo.mapper.InitialTransferMapperHolder
import com.velvomex.features.transfer.repo.mapper.AmountEntryRequestMapper
import com.velvomex.features.transfer.repo.mapper.AmountEntryResponseMapper
import com.velvomex.features.transfer.repo.mapper.SetScheduleRequestMapper
import com.velvomex.features.transfer.repo.mapper.SourcesResponseMapper
import com.velvomex.features.transfer.repo.mapper.ConfirmationRequestMapper
import com.velvomex.features.transfer.repo.mapper.StashAccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.ConfirmationResponseMapper
import com.velvomex.features.transfer.repo.mapper.DestinationResponseMapper
import com.velvomex.features.transfer.repo.mapper.FirstFundStatusResponseMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitsMapper
import com.velvomex.features.transfer.repo.mapper.AccountIdMapper
import com.velvomex.internal.models.StashAccountType
import com.velvomex.utils.MoneyLegacy

import io.reactivex.schedulers.Schedulers

import java.net.URI

import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds the client, the user manager and the mappers passed in at construction. userIdMapper and
 * domainErrorMapper are shared by every endpoint, while most other mappers are called only from
 * the method that handles their matching request or response type.
 */
class TransferRouterService(private val client: TransferRouterClient,
                            private val userManager: UserManager,
                            private val domainErrorMapper: TransferRouterErrorsMapper,
                            private val userIdMapper: UserIdMapper,
                            private val sourcesResponseMapper: SourcesResponseMapper,
                            private val accountIdMapper: AccountIdMapper,
                            private val stashAccountTypeMapper: StashAccountTypeMapper,
                            private val transferSourcesResponseMapper: TransferSourcesResponseMapper,
                            private val destinationResponseMapper: DestinationResponseMapper,
                            private val transferRequestMapper: TransferRequestMapper,
                            private val makeTransferResponseMapper: MakeTransferResponseMapper,
                            private val confirmationRequestMapper: ConfirmationRequestMapper,
                            private val confirmationResponseMapper: ConfirmationResponseMapper,
                            private val prefillTransferTypeMapper: PrefillTransferTypeMapper,
                            private val prefillTransferResponseMapper: PrefillTransferResponseMapper,
                            private val registrationTransferRequestMapper: InitialTransferMapperHolder,
                            private val setScheduleRequestMapper: SetScheduleRequestMapper,
                            private val recurringTransferRequestMapper: RecurringTransferRequestMapper,
                            private val firstFundStatusResponseMapper: FirstFundStatusResponseMapper,
                            private val mismatchedAddressesResponseMapper: MismatchedAddressesResponseMapper,
                            private val updateAddressRequestMapper: UpdateAddressRequestMapper,
                            private val addMoneyDestinationsResponseMapper: AddMoneyDestinationsResponseMapper,
                            private val prefillAddMoneyTypeMapper: PrefillAddMoneyTypeMapper,
                            private val prefillAddMoneyResponseMapper: PrefillAddMoneyResponseMapper,
                            private val amountEntryRequestMapper: AmountEntryRequestMapper,
                            private val amountEntryResponseMapper: AmountEntryResponseMapper,
                            private val getFullWithdrawalResponseMapper: GetFullWithdrawalResponseMapper,
                            private val transferLimitsResponseMapper: TransferLimitsMapper){

    // Sends an amount and frequency as a recurring transfer for one account, and emits Right(Unit)
    // on success or Left of a mapped domain error. The request, user id and account id are all
    // built when this method is called, so the arguments and the current user are captured then,
    // not at subscription time.
    fun registerRecurringTransfer(accountId: AccountId,
                                  amount: MoneyLegacy,
                                  frequency: RegistrationTransferFrequency) = run {
        // setSchedule builds the same TransferNextStepRequestModel shape; only the wrapper type,
        // its mapper and the client endpoint differ, so a change to this payload shape affects
        // both methods.
        val request = RecurringTransferRequest(
                TransferNextStepRequestModel(
                        amount,
                        frequency
                )
        )
        // requireUser runs eagerly here, outside rxSingle, so any failure in it surfaces from this
        // method call itself rather than as an error on the returned Single.
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        val clientAccountId = accountId
                .let(accountIdMapper::toClient)
        // recurringTransferRequestMapper converts the wrapped request, not the bare model, so the
        // wrapper type must match what that mapper accepts.
        val clientRequest = request.let(recurringTransferRequestMapper::toClient)
        // rxSingle is cold: the client request is not sent until the Single is subscribed, and
        // every new subscription starts a new coroutine and sends the request again. An exception
        // thrown by the client reaches onError, while an error returned as Left arrives as a
        // normal success value.
        rxSingle {
            client.recurringTransfer(
                    clientUserId,
                    clientAccountId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapRecurringTransferResult)
    }

    // Sets a schedule for an account from an amount and frequency. The result has the same
    // Right(Unit) or Left-of-mapped-error shape as registerRecurringTransfer, but it comes from
    // client.setSchedule.
    fun setSchedule(accountId: AccountId,
                    amount: MoneyLegacy,
                    frequency: RegistrationTransferFrequency) = run {
        // The inner model matches the one in registerRecurringTransfer field for field: amount
        // first, then frequency.
        val request = SetScheduleRequest(
                TransferNextStepRequestModel(
                        amount,
                        frequency
                )
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        val clientAccountId = accountId
                .let(accountIdMapper::toClient)
        // Uses the schedule-specific mapper, not recurringTransferRequestMapper, even though the
        // inner model is identical.
        val clientRequest = request.let(setScheduleRequestMapper::toClientSetScheduleRequest)
        rxSingle {
            client.setSchedule(
                    clientUserId,
                    clientAccountId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapSetScheduleResult)
    }

    // Submits a pair of source and destination URIs to the amount-entry endpoint. The emitted
    // Right carries only the transfer property of the mapped AmountEntryResponse, as extracted in
    // mapAmountEntryTransfer.
    fun submitAmountEntry(source: URI,
                          destination: URI) = run {
        // TransferSourceDestination takes the source first and the destination second; swapping
        // the arguments at the call site sends them reversed, because nothing here checks them.
        val request = AmountEntryRequest(
                TransferSourceDestination(
                        source,
                        destination
                )
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // No account id is sent for this endpoint; the mapped user id and the body are the only
        // inputs.
        val clientBody = request.let(amountEntryRequestMapper::toClientAmountEntryRequest)
        rxSingle {
            client.submitSourceDestinationForAmountEntry(
                    clientUserId,
                    clientBody
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapAmountEntryTransfer)
    }


    // Sends one address together with the list of address types it applies to. The list is passed
    // through unchanged, and no check is made here for an empty or duplicated list.
    fun updateAddress(types: List<AddressType>,
                      address: Address) = run {
        val request = UpdateAddressRequest(
                types,
                address
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // The domain request is converted in one step by updateAddressRequestMapper before the
        // coroutine starts, so a mapping failure surfaces from this call, not from the Single.
        val clientRequest = request.let(updateAddressRequestMapper::mapUpdateAddressRequest)
        rxSingle {
            client.updateAddress(
                    clientUserId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapUpdateAddressResult)
    }

    // Discards the client's Unit and builds a fresh Right(Unit), which gives the same value as
    // passing it through the way mapRecurringTransferResult does.
    private fun mapUpdateAddressResult(it: Either<TransferRouterErrors, Unit>) = when (it) {
        is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
        is Either.Right -> Either.Right(Unit)
    }

    // Needs only the current user and emits the mapped MismatchedAddressesResponse as a whole,
    // without narrowing it to one property.
    fun getMismatchedAddresses() = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        rxSingle {
            client.getMismatchedAddresses(
                    clientUserId
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapMismatchedAddresses)
    }

    private fun mapMismatchedAddresses(it: Either<TransferRouterErrors, MismatchedAddressesResponse>) = when (it) {
        is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
        is Either.Right -> Either.Right(mismatchedAddressesResponseMapper.toDomain(it.value))
    }

    // Forwards only source.uri, so the result type, threading and error handling are exactly those
    // of getDestinations.
    fun getDestinationsForSource(source: Source) = getDestinations(source.uri)

    // Uses the same client.makeTransfer endpoint and request mapper as makeTransfer, but maps the
    // response with toTransferResult, which keeps only the transfer property. makeTransfer emits
    // the whole mapped response instead, so the two methods give their callers different Right
    // types.
    fun makeAmountEntryTransfer(source: AmountEntrySource,
                                destination: ContextualDestination,
                                amount: MoneyLegacy,
                                transferType: TransferType) = run {
        // Only the uri of the amount-entry source and of the contextual destination go into the
        // request; no other field of those objects is sent.
        val request = TransferRequest(
                Transfer(
                        source.uri,
                        destination.uri,
                        amount,
                        transferType)
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // transferRequestMapper is the same mapper makeTransfer uses, so a change to it alters
        // both request paths.
        val clientRequest = request.let(transferRequestMapper::mapTransferRequest)
        rxSingle {
            client.makeTransfer(
                    clientUserId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::toTransferResult)
    }

    // Shares client.confirmTransfer and confirmationRequestMapper with confirmTransfer and differs
    // only in its parameter types. Both result functions extract transferConfirmation, so the
    // emitted value has the same type.
    fun confirmSelectedTransfer(source: SelectedSource,
                                destination: ContextualDestination,
                                amount: MoneyLegacy,
                                transferType: TransferType) = run {
        // The Transfer is assembled in the same field order as in makeTransfer: source uri,
        // destination uri, amount, transfer type.
        val request = ConfirmationRequest(
                Transfer(
                        source.uri,
                        destination.uri,
                        amount,
                        transferType)
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        val clientRequest = request.let(confirmationRequestMapper::toClientConfirmationRequest)
        rxSingle {
            client.confirmTransfer(
                    clientUserId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapConfirmationTransferConfirmation)
    }

    // Confirms a transfer between a plain Source and Destination. The emitted Right holds the
    // transferConfirmation part of the mapped ConfirmationResponse.
    fun confirmTransfer(source: Source,
                        destination: Destination,
                        amount: MoneyLegacy,
                        transferType: TransferType) = run {
        val request = ConfirmationRequest(
                Transfer(
                        source.uri,
                        destination.uri,
                        amount,
                        transferType)
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        val clientRequest = request.let(confirmationRequestMapper::toClientConfirmationRequest)
        rxSingle {
            client.confirmTransfer(
                    clientUserId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapConfirmationTransfer)
    }

    // Has the same body as mapConfirmationTransferConfirmation; the two are separate functions, so
    // editing one leaves the output of the other confirm method unchanged.
    private fun mapConfirmationTransfer(it: Either<TransferRouterErrors, ConfirmationResponse>) = when (it) {
        is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
        is Either.Right -> Either.Right(confirmationResponseMapper.toDomainConfirmationResponse(it.value).transferConfirmation)
    }

    // Fetches destinations for one source URI and emits the mapped DestinationResponse whole. The
    // URI is sent as given, without mapping.
    fun getDestinations(
            sourceUri: URI,
    ) = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        rxSingle {
            client.getDestinations(
                    clientUserId,
                    sourceUri
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapDestinations)
    }

    // Reads the first-fund status for the current user. mapFirstFundStatus narrows the mapped
    // response to its firstFundStatus property.
    fun getFirstFundStatus() = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        rxSingle {
            client.getFirstFundStatus(
                    clientUserId
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapFirstFundStatus)
    }

    // Asks the client for full-withdrawal view data between a source and a destination, sending
    // only their URIs. The Right carries the data property of the mapped response.
    fun getFullWithdrawal(source: Source,
                          destination: Destination) = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        rxSingle {
            // The client method name differs from this service method, so look for
            // getFullWithdrawalViewModel when tracing the endpoint.
            client.getFullWithdrawalViewModel(
                    clientUserId,
                    source.uri,
                    destination.uri
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapFullWithdrawal)
    }

    // Loads prefill data for a transfer of the given prefill type. The Right carries only the
    // prefillTransfer property of the mapped response.
    fun getPrefill(prefillType: PrefillTransferType) = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // The domain prefill type is translated to the client's type before the call;
        // getAddMoneyPrefill does the same with its own mapper.
        val clientPrefillType = prefillType
                .let(prefillTransferTypeMapper::toClient)
        rxSingle {
            client.getPrefill(
                    clientUserId,
                    clientPrefillType
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapPrefillTransfer)
    }

    // Fetches every source the client returns for the current user, and emits the mapped
    // SourcesResponse without narrowing it.
    fun getSources() = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        rxSingle {
            client.getSources(
                    clientUserId
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapSources)
    }

    // Fetches sources filtered by account type. Unlike getSources, the Right holds only the
    // sources property of the mapped TransferSourcesResponse.
    fun getSourcesForAccountType(accountType: StashAccountType) = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // The domain StashAccountType is converted to the client's account type here, eagerly,
        // before the Single is created.
        val clientAccountType = accountType.let(stashAccountTypeMapper::toClientStashAccountType)
        rxSingle {
            client.getSourcesForAccountType(
                    clientUserId,
                    clientAccountType
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapSourcesForAccountType)
    }

    // Takes raw URIs rather than Source and Destination objects, and emits the mapped
    // TransferLimitsResponse as a whole.
    fun getTransferLimits(
            source: URI,
            destination: URI) = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // Source and destination are passed to the client positionally in that order, matching the
        // parameter order of this method.
        rxSingle {
            client.getTransferLimits(
                    clientUserId,
                    source,
                    destination
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapTransferLimits)
    }

    // Makes a transfer between a Source and Destination and emits the whole mapped
    // MakeTransferResponse. makeAmountEntryTransfer emits only its transfer property.
    fun makeTransfer(source: Source, destination: Destination, amount: MoneyLegacy, transferType: TransferType) = run {
        // The request fields follow the same order as in the confirm methods, so a confirmed
        // Transfer and a made Transfer built from the same arguments are equal in content.
        val request = TransferRequest(
                Transfer(
                        source.uri,
                        destination.uri,
                        amount,
                        transferType
                )
        )
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        val clientRequest = request.let(transferRequestMapper::mapTransferRequest)
        // Because rxSingle is cold, each subscription to the returned Single sends the transfer
        // again; subscribing twice sends two transfers.
        rxSingle {
            client.makeTransfer(
                    clientUserId,
                    clientRequest
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapMakeTransfer)
    }

    // For example, Right(response) becomes Right of the mapped response's transfer, and
    // Left(clientError) becomes Left(mapErrors(clientError)); the Single succeeds in both cases.
    private fun toTransferResult(it: Either<TransferRouterErrors, MakeTransferResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(makeTransferResponseMapper.mapMakeTransferResponse(it.value).transfer)
            }

    // Passes the client's Unit through on success; only the Left side is converted.
    private fun mapRecurringTransferResult(it: Either<TransferRouterErrors, Unit>) = when (it) {
        is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
        is Either.Right -> Either.Right(it.value)
    }

    // Identical in behavior to mapRecurringTransferResult, but kept separate for the setSchedule
    // path.
    private fun mapSetScheduleResult(it: Either<TransferRouterErrors, Unit>) = when (it) {
        is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
        is Either.Right -> Either.Right(it.value)
    }

    // Narrows the mapped AmountEntryResponse to its transfer property, so callers never see the
    // rest of the response.
    private fun mapAmountEntryTransfer(it: Either<TransferRouterErrors, AmountEntryResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(amountEntryResponseMapper.toDomainAmountEntryResponse(it.value).transfer)
            }

    // Narrows the mapped ConfirmationResponse to transferConfirmation for confirmSelectedTransfer.
    private fun mapConfirmationTransferConfirmation(it: Either<TransferRouterErrors, ConfirmationResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(confirmationResponseMapper.toDomainConfirmationResponse(it.value).transferConfirmation)
            }

    // Narrows the mapped add-money destinations response to its data property.
    private fun mapAddMoneyDestinations(it: Either<TransferRouterErrors, AddMoneyDestinationsResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(addMoneyDestinationsResponseMapper.toDomain(it.value).data)
            }

    // Narrows the mapped add-money prefill response to prefillTransfer, the same property name
    // mapPrefillTransfer extracts.
    private fun mapPrefillAddMoney(it: Either<TransferRouterErrors, PrefillAddMoneyResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(prefillAddMoneyResponseMapper.toDomain(it.value).prefillTransfer)
            }

    // Keeps the whole mapped DestinationResponse; getDestinations and getDestinationsForSource
    // both end here.
    private fun mapDestinations(it: Either<TransferRouterErrors, DestinationResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(destinationResponseMapper.mapDestinationResponse(it.value))
            }

    // Keeps only firstFundStatus from the mapped response.
    private fun mapFirstFundStatus(it: Either<TransferRouterErrors, FirstFundStatusResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(firstFundStatusResponseMapper.mapFirstFundStatusResponse(it.value).firstFundStatus)
            }
    
    // Keeps only the data property from the mapped full-withdrawal response.
    private fun mapFullWithdrawal(it: Either<TransferRouterErrors, GetFullWithdrawalResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(getFullWithdrawalResponseMapper.mapGetFullWithdrawalResponse(it.value).data)
            }

    // Keeps only prefillTransfer from the mapped transfer prefill response.
    private fun mapPrefillTransfer(it: Either<TransferRouterErrors, PrefillTransferResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(prefillTransferResponseMapper.toDomain(it.value).prefillTransfer)
            }

    // Keeps the whole mapped SourcesResponse.
    private fun mapSources(it: Either<TransferRouterErrors, SourcesResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(sourcesResponseMapper.toDomainSourcesResponse(it.value))
            }

    // Keeps only the sources property of the mapped TransferSourcesResponse.
    private fun mapSourcesForAccountType(it: Either<TransferRouterErrors, TransferSourcesResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(transferSourcesResponseMapper.mapTransferSourcesResponse(it.value).sources)
            }

    // Keeps the whole mapped TransferLimitsResponse.
    private fun mapTransferLimits(it: Either<TransferRouterErrors, TransferLimitsResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(transferLimitsResponseMapper.mapTransferLimits(it.value))
            }

    // Keeps the whole mapped MakeTransferResponse, unlike toTransferResult, which keeps only its
    // transfer property.
    private fun mapMakeTransfer(it: Either<TransferRouterErrors, MakeTransferResponse>) =
            when (it) {
                is Either.Left -> Either.Left(domainErrorMapper.mapErrors(it.value))
                is Either.Right -> Either.Right(makeTransferResponseMapper.mapMakeTransferResponse(it.value))
            }

    // Fetches add-money destinations for the current user, and emits the data property extracted
    // in mapAddMoneyDestinations.
    fun getAddMoneyDestinations() = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        rxSingle {
            client.getAddMoneyDestinations(
                    clientUserId
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapAddMoneyDestinations)
    }

    // Loads add-money prefill data for the given type. The Right carries prefillTransfer,
    // extracted in mapPrefillAddMoney.
    fun getAddMoneyPrefill(prefillType: PrefillAddMoneyType) = run {
        val clientUserId = userManager.requireUser().id
                .let(userIdMapper::mapUserId)
        // Uses prefillAddMoneyTypeMapper rather than prefillTransferTypeMapper, because the
        // add-money and transfer prefill types are separate domain types.
        val clientPreFillType = prefillType
                .let(prefillAddMoneyTypeMapper::toClient)
        rxSingle {
            client.getAddMoneyPrefill(
                    clientUserId,
                    clientPreFillType
            )
        }.subscribeOn(Schedulers.io())
                .map(this::mapPrefillAddMoney)
    }
}
