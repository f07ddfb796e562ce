/*
 * Runs card operations for the signed-in user against PlasticClient and returns them as Either
 * values with a List<ErrorDetail> on the left. Each operation first gets the user id from
 * UserManager through UserIdMapper. Adding or editing a card fetches the encryption key for that
 * call, builds a Card2 from the AuthorizationModel with PlasticAuthorizationFactory, wraps it with
 * a billing address in AuthRequest2 and maps that to the client AuthRequest. The plain add and
 * edit methods take the address from the model and use addCard or editCard. The WithBillingAddress
 * variants take an explicit address and go through submitCardWithPublicKey to the V2 endpoints.
 */
package com.velvomex.features.plastic.integration.service

import arrow.core.Either
import com.velvomex.client.plastic.PlasticClient
import com.velvomex.client.plastic.model.AuthRequest
import com.velvomex.client.plastic.model.PlasticErrors
import com.velvomex.client.plastic.model.PublicKey
import com.velvomex.client.plastic.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.plastic.domain.model.AuthInfo2
import com.velvomex.features.plastic.domain.model.AuthRequest2
import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.domain.model.BillingAddress2
import com.velvomex.features.plastic.domain.model.Card2
import com.velvomex.features.plastic.domain.model.CardDetails2
import com.velvomex.features.plastic.domain.model.FundingSource2
import com.velvomex.features.plastic.domain.model.PublicKey2
import com.velvomex.features.plastic.integration.PlasticIntegrationCallback
import com.velvomex.features.plastic.integration.mapper.AuthRequestMapper
import com.velvomex.features.plastic.integration.mapper.CardDetailsMapper
import com.velvomex.features.plastic.integration.mapper.FundingSourceMapper
import com.velvomex.features.plastic.integration.mapper.PlasticErrorMapper
import com.velvomex.features.plastic.integration.mapper.PublicKeyMapper
import com.velvomex.features.plastic.integration.mapper.UserIdMapper
import com.velvomex.features.plastic.security.factory.PlasticAuthorizationFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.failure
import com.velvomex.repo.shared.success

/**
 * Calls [PlasticClient] for the current user's card and maps requests, results
 * and errors between the client models and the plastic domain models.
 */
class PlasticService(
    private val client: PlasticClient,
    private val userManager: UserManager,
    private val plasticRequestFactory: PlasticAuthorizationFactory,
    private val domainErrorMapper: PlasticErrorMapper,
    private val publicKeyMapper: PublicKeyMapper,
    private val authRequestMapper: AuthRequestMapper,
    private val userIdMapper: UserIdMapper,
    private val fundingSourceMapper: FundingSourceMapper,
    private val cardDetailsMapper: CardDetailsMapper,
) : PlasticIntegrationCallback {
    /**
     * Reads the user id before calling the client, then maps card details on success or the client
     * errors to ErrorDetail lists on failure.
     */
    override suspend fun run(): Either<List<ErrorDetail>, CardDetails2> {
        val userId = userManager.requireUser().userId.let(userIdMapper::toUserId)
        return client.getCardDetails(userId)
            .map(cardDetailsMapper::toDomainCardDetails)
            .mapLeft(domainErrorMapper::mapErrors)
    }

    /**
     * The key comes from getEncryptionKey, so its errors are already mapped and are passed on
     * unchanged. The lambda parameter except holds the domain PublicKey2 and feeds the factory.
     */
    suspend fun addCard(
        authModel: AuthorizationModel,
        withCreditCardEnabled: Boolean,
        ignoreInitializationRotations: Boolean = false,
    ): Either<List<ErrorDetail>, FundingSource2> =
        getEncryptionKey().fold({ errors -> failure(errors) }) { except ->
            // Create our card model.
            val authInfo = plasticRequestFactory.createAuthorization(
                authorizationModel = authModel,
                publicKey = except,
            )

            // The billing address is taken from the model itself, unlike
            // addCardWithBillingAddress, where the caller passes it in.
            val address = authModel.billingAddress

            submitNewCard(
                card = authInfo,
                billingAddress = address,
                allowCreditCard = withCreditCardEnabled,
                ignoreInitializationRotations,
            )
        }

    /**
     * Uses the raw client key, so a key failure is mapped here. submitCardWithPublicKey converts
     * the key to the domain form itself and sends the request to addCardV2, so no funding source
     * is returned.
     */
    suspend fun addCardWithBillingAddress(
        authModel: AuthorizationModel,
        billingAddress: BillingAddress2,
        ignoreInitializationRotations: Boolean,
    ): Either<List<ErrorDetail>, Unit> =
        client.getEncryptionKey()
            .fold({ errors -> failure(domainErrorMapper.mapErrors(errors)) }) { key: PublicKey ->
                submitCardWithPublicKey(
                    authModel,
                    billingAddress,
                    key,
                    ignoreInitializationRotations,
                ) { userId: UserId, authRequest: AuthRequest ->
                    client.addCardV2(
                        userId = userId,
                        request = authRequest,
                    )
                }
            }

    /**
     * Same flow as addCard but has no restriction flag: submitEditCard always sends
     * ignoreRestrictions as false.
     */
    suspend fun editCard(
        authModel: AuthorizationModel,
        allowCreditCards: Boolean,
    ): Either<List<ErrorDetail>, Unit> =
        getEncryptionKey().fold({ errors -> failure(errors) }) { except ->
            // Create our card model.
            val authInfo = plasticRequestFactory.createAuthorization(
                authorizationModel = authModel,
                publicKey = except,
            )

            val address = authModel.billingAddress

            submitEditCard(
                card = authInfo,
                billingAddress = address,
                allowCreditCard = allowCreditCards,
            )
        }

    /**
     * The ignoreInitializationRotations argument is left out, so submitCardWithPublicKey uses its
     * default of false.
     */
    suspend fun editCardWithBillingAddress(
        authModel: AuthorizationModel,
        billingAddress: BillingAddress2,
    ): Either<List<ErrorDetail>, Unit> =
        client.getEncryptionKey()
            .fold({ errors -> failure(domainErrorMapper.mapErrors(errors)) }) { key: PublicKey ->
                submitCardWithPublicKey(
                    authModel,
                    billingAddress,
                    key,
                ) { userId: UserId, authRequest: AuthRequest ->
                    client.editCardV2(
                        userId = userId,
                        request = authRequest,
                    )
                }
            }

    /**
     * Also used by addCard and editCard, which rely on its left side already being a mapped
     * ErrorDetail list.
     */
    suspend fun getEncryptionKey(): Either<List<ErrorDetail>, PublicKey2> =
        client.getEncryptionKey()
            .map(publicKeyMapper::toDomainPublicKey)
            .mapLeft(domainErrorMapper::mapErrors)

    /**
     * Client errors are mapped, and a success carries Unit straight from the client.
     */
    suspend fun removeCard(): Either<List<ErrorDetail>, Unit> {
        val username = userManager.requireUser().userId.let(userIdMapper::toUserId)
        return client.removeCard(userId = username)
            .mapLeft(domainErrorMapper::mapErrors)
    }

    /**
     * Shared by both V2 variants, and submitFunction picks the endpoint. Because the key arrives
     * in client form, it is mapped to PublicKey2 before the factory sees it.
     */
    private suspend fun submitCardWithPublicKey(
        authModel: AuthorizationModel,
        billingAddress: BillingAddress2,
        publicKey: PublicKey,
        ignoreInitializationRotations: Boolean = false,
        submitFunction: suspend (user: UserId, card: AuthRequest) -> Either<PlasticErrors, Unit>,
    ): Either<List<ErrorDetail>, Unit> {
        val userId = userManager.requireUser().userId.let(userIdMapper::toUserId)

        val card = plasticRequestFactory.createAuthorization(
            authorizationModel = authModel,
            publicKey = publicKey.let(publicKeyMapper::toDomainPublicKey),
        )

        // creditCardsAllowed is fixed to true here, so callers of the V2 variants cannot turn
        // credit cards off, unlike addCard and editCard.
        val authInfo = authRequestMapper.toAuthRequest(
            AuthRequest2(
                authInfo = AuthInfo2(card, billingAddress),
                creditCardsAllowed = true,
                ignoreRestrictions = ignoreInitializationRotations,
            ),
        )
        // The success value of the endpoint is dropped, and only the mapped errors or Unit reach
        // the caller.
        return submitFunction.invoke(userId, authInfo)
            .fold(
                { errors -> failure(domainErrorMapper.mapErrors(errors)) },
                { success(Unit) },
            )
    }

    /**
     * The user id is read only after the key has been fetched, so a key failure returns before
     * UserManager is called.
     */
    private suspend fun submitNewCard(
        card: Card2,
        billingAddress: BillingAddress2,
        allowCreditCard: Boolean,
        ignoreInitializationRotation: Boolean,
    ): Either<List<ErrorDetail>, FundingSource2> {
        val username = userManager.requireUser().userId.let(userIdMapper::toUserId)
        // Arguments are positional in the same order as the named ones in submitCardWithPublicKey:
        // authInfo, then creditCardsAllowed, then ignoreRestrictions. Swapping the two Booleans
        // would compile but send the wrong flags.
        val newCardPayload = AuthRequest2(
            AuthInfo2(card, billingAddress),
            allowCreditCard,
            ignoreInitializationRotation,
        ).let(authRequestMapper::toAuthRequest)

        // mapLeft and map act on different sides of the Either, so their order does not change the
        // result.
        return client.addCard(
            userId = username,
            request = newCardPayload,
        )
            .mapLeft(domainErrorMapper::mapErrors)
            .map(fundingSourceMapper::toDomainFundingSource)
    }

    private suspend fun submitEditCard(
        card: Card2,
        billingAddress: BillingAddress2,
        allowCreditCard: Boolean,
    ): Either<List<ErrorDetail>, Unit> {
        val username = userManager.requireUser().userId.let(userIdMapper::toUserId)

        // The third positional argument, false, is ignoreRestrictions, so edits never ask to
        // ignore restrictions.
        val newCardPayload = AuthRequest2(
            AuthInfo2(card, billingAddress),
            allowCreditCard,
            false,
        ).let(authRequestMapper::toAuthRequest)

        return client.editCard(
            userId = username,
            request = newCardPayload,
        )
            .mapLeft(domainErrorMapper::mapErrors)
    }
}
