/*
 * VerificationService gathers the user-verification calls behind one class. Each method reads the
 * current user from userManager and converts its id into the form the target client expects. It
 * then calls the identity, customers or monolith verification client, maps the success side with a
 * response mapper and maps the failure side with the matching error mapper. Most methods are
 * suspend functions returning an Either, but getVerificationStep and postCriticalAlertsData wrap
 * the suspend call in an Rx Single that runs on the io scheduler. updateUserIdentity chains
 * several steps: it saves the returned birthdate and encrypted SSN into the local profile, then
 * posts a fraud screening.
 */
package com.velvomex.features.verification.integration.service

import arrow.core.Either
import com.velvomex.base.integration.mapper.identity.IdentityErrorMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.verification.DalratixDocumentPartsMapperHolder
import com.velvomex.base.integration.mapper.monolith.verification.VerificationAwsDocumentMapperHolder
import com.velvomex.base.integration.mapper.monolith.verification.VerificationResponseMapper
import com.velvomex.base.integration.mapper.monolith.verification.VerificationStepResponseMapper
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.identities.UpdateIdentityRequest
import com.velvomex.client.customers.model.identities.UpdateIdentityResponse
import com.velvomex.client.identity.IdentityClient
import com.velvomex.client.identity.model.IdentityRequestContext
import com.velvomex.client.monolith.verification.MonolithVerificationClient
import com.velvomex.client.monolith.verification.model.CriticalAlertsDataRequest
import com.velvomex.client.monolith.verification.model.VerificationDataRequest
import com.velvomex.client.monolith.verification.model.VerificationDataRequestData
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.integration.mapper.DocumentTypeMapper
import com.velvomex.features.verification.integration.mapper.UserIdMapper as ExposedUserIdMapper
import com.velvomex.features.verification.integration.mapper.ProofOfRequestIntroResponseMapper
import com.velvomex.features.verification.integration.mapper.ProofOfRequestNextStepResponseMapper
import com.velvomex.features.verification.integration.mapper.ProofOfRequestRecapResponseMapper
import com.velvomex.features.verification.integration.mapper.ProofOfRequestTutorialResponseMapper
import com.velvomex.features.verification.verifydetails.domain.model.IdentityBirthDate2
import com.velvomex.features.verification.verifydetails.integration.mapper.BirthDateMapper
import com.velvomex.features.verification.verifydetails.integration.mapper.MisKeyedFieldsMapper
import com.velvomex.features.verification.verifydetails.integration.mapper.VerificationScreensMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.utils.AmountFormatter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

import java.time.LocalDate

/**
 * Three user-id forms are in play: userIdMapper feeds the monolith client, customerUserIdMapper
 * feeds the customers client, and identity calls use the raw uuid through buildIdentityRequest.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class VerificationService(
    private val client: MonolithVerificationClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val dalratixDocumentResponseMapper: VerificationAwsDocumentMapperHolder,
    private val verificationStepResponseMapper: VerificationStepResponseMapper,
    private val verificationResponseMapper: VerificationResponseMapper,
    private val dalratixDocumentRequestMapper: DalratixDocumentPartsMapperHolder,
    private val identityClient: IdentityClient,
    private val identityErrorMapper: IdentityErrorMapper,
    private val recapResponseMapper: ProofOfRequestRecapResponseMapper,
    private val documentTypeMapper: DocumentTypeMapper,
    private val verificationTutorialMapper: ProofOfRequestTutorialResponseMapper,
    private val proofOfRequestIntroMapper: ProofOfRequestIntroResponseMapper,
    private val proofOfRequestNextStepMapper: ProofOfRequestNextStepResponseMapper,
    private val verificationScreensResponseMapper: VerificationScreensMapper,
    private val customersClient: CustomersClient,
    private val customerUserIdMapper: ExposedUserIdMapper,
    private val customersErrorMapper: CustomersErrorMapper,
    private val verificationFieldsResponseMapper: MisKeyedFieldsMapper,
    private val birthDateMapper: BirthDateMapper,
    private val textUtils: AmountFormatter,
) {

    /**
     * Asks the identity service for the next proof-of-request step; failures come back already
     * converted by identityErrorMapper.
     */
    suspend fun getProofOfRequest() =
        identityClient.getProofOfRequestNextStep(buildIdentityRequest())
            .map(proofOfRequestNextStepMapper::mapProofOfRequestNextStepResponse)
            .mapLeft { identityErrorMapper.mapErrors(it) }

    suspend fun getProofOfRequestIntro() =
        identityClient.getProofOfRequestIntro(buildIdentityRequest())
            .map(proofOfRequestIntroMapper::mapProofOfRequestIntroResponse)
            .mapLeft { identityErrorMapper.mapErrors(it) }

    suspend fun getRecap() =
        identityClient
            .getProofOfRequestRecap(
                buildIdentityRequest(),
            )
            .map { recapResponseMapper.mapProofOfRequestRecapResponse(it) }
            .mapLeft { error ->
                identityErrorMapper.mapErrors(
                    error,
                )
            }

    /**
     * The user is read from userManager on every call, nothing is cached, so each identity request
     * carries whoever is the current user at that moment.
     */
    fun buildIdentityRequest() =
        IdentityRequestContext(
            value = userManager.requireUser().id.uuid,
        )

    /**
     * Failures are wrapped by mapCustomerError, so the left side is a one-element list rather than
     * a single error.
     */
    suspend fun getVerificationFields() =
        customersClient.getVerificationFields(
            userId = customerUserIdMapper.mapUserId(userManager.requireUser().id),
        )
            .map(verificationFieldsResponseMapper::mapMisKeyedFields)
            .mapLeft(::mapCustomerError)

    /**
     * Uses the monolith client, so the id goes through userIdMapper.toClient rather than the
     * customers mapper.
     */
    suspend fun getVerificationScreens() =
        client.getVerificationsScreens(
            userId = userIdMapper.toClient(userManager.requireUser().id),
        )
            .map(verificationScreensResponseMapper::mapVerificationScreens)
            .mapLeft { errorMapper.mapErrors(it) }

    fun getVerificationStep() = run {
        // The user id is resolved when getVerificationStep is called, on the caller's thread, not
        // later when the Single is subscribed.
        val clientUserId = userIdMapper.toClient(
            userManager.requireUser().id,
        )
        // rxSingle turns the suspend client call into a Single; subscribeOn(Schedulers.io()) moves
        // that work off the subscribing thread, and the inner Either is then mapped on both sides.
        rxSingle {
            client.getVerificationStep(clientUserId)
        }
            .subscribeOn(Schedulers.io())
            .map { res ->
                res.map { verificationStepResponseMapper.map(it) }
                    .mapLeft { errorMapper.mapErrors(it) }
            }
    }

    /**
     * Needs no user context: only the document type, translated to the client's type, is sent.
     */
    suspend fun getVerificationTutorial(
        type: DocumentType,
    ) =
        identityClient.getTutorial(documentTypeMapper.toClientDocumentType(type))
            .map { verificationTutorialMapper.mapProofOfRequestTutorialResponse(it) }
            .mapLeft { identityErrorMapper.mapErrors(it) }

    fun postCriticalAlertsData(answers: Map<String, String>) = run {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        // The answers map is passed through unchanged as the request body.
        val request = CriticalAlertsDataRequest(answers)
        rxSingle {
            client.postCriticalAlertsData(
                userId = clientUserId,
                criticalAlertsDataRequest = request,
            )
        }.subscribeOn(Schedulers.io()).map { res -> res.mapLeft { errorMapper.mapErrors(it) } }
    }

    /**
     * The success value is returned unmapped; this call also runs as the last step of a successful
     * updateUserIdentity.
     */
    suspend fun postFraudScreen() =
        customersClient.postFraudScreening(
            userId = customerUserIdMapper.mapUserId(userManager.requireUser().id),
        )
            .mapLeft(::mapCustomerError)

    suspend fun postVerificationDataNew(
        map: Map<String, Any>,
    ) = run {
        // Each key is read with a safe cast, so a missing or wrongly typed value becomes null. For
        // example, a date_of_birth given as a LocalDate instead of a String is sent as null. A
        // missing home_street_address becomes an empty list.
        val verificationDataRequestData = VerificationDataRequestData(
            firstName = map["first_name"] as? String,
            lastName = map["last_name"] as? String,
            dateOfBirth = map["date_of_birth"] as? String,
            socialSecurityNumber = map["social_security_number"] as? String,
            homeStreetAddress = map["home_street_address"] as? List<String> ?: emptyList(),
            homeCity = map["home_city"] as? String,
            homeState = map["home_state"] as? String,
            homePostalCode = map["home_postal_code"] as? String,
        )

        // The fields are nested under the verify property of the outgoing request.
        val verificationDataRequest = VerificationDataRequest(
            verify = verificationDataRequestData,
        )

        client.postVerification(
            userIdMapper.toClient(userManager.requireUser().id),
            verificationDataRequest,
        )
            .map { verificationResponseMapper.map(it) }
            .mapLeft { errorMapper.mapErrors(it) }
    }

    /**
     * A null ssn or birthDate leaves that request field null. A non-null SSN is run through
     * formatSsn before sending.
     */
    @Suppress("LongParameterList")
    suspend fun updateUserIdentity(
        ssn: String?,
        birthDate: IdentityBirthDate2?,
    ) =
        customersClient.updateUserIdentity(
            userId = customerUserIdMapper.mapUserId(userManager.requireUser().id),
            updateIdentityRequest = UpdateIdentityRequest(
                birthdate = birthDate?.let { birthDateMapper.mapBirthDate(it) },
                ssn = ssn?.let { textUtils.formatSsn(it) },
            ),
        ).fold(
            ifLeft = { Either.Left(mapCustomerError(it)) },
            ifRight = { response ->
                storeIdentityUpdate(response)
                // A successful identity update is followed by a fraud screening request
                postFraudScreen()
            },
        )

    /**
     * Turns one customer error into a one-element list.
     */
    private fun mapCustomerError(it: CustomerModel) =
        listOf(
            customersErrorMapper.map(it),
        )

    private fun storeIdentityUpdate(response: UpdateIdentityResponse) {
        // Copies the cached profile and replaces only dateOfBirth and encryptedSsn. LocalDate.of
        // throws DateTimeException for an impossible date, for example month 13 or day 31 in
        // April.
        val modified = userManager.requireProfile().copy(
            dateOfBirth = with(response.user.birthdate) { LocalDate.of(year, month, day) },
            encryptedSsn = response.user.encryptedSsn,
        )
        // The edited copy is written back; without this call the cached profile would keep its old
        // values.
        userManager.updateProfile(modified)
    }

    private companion object
}
