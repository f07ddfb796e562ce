/*
 * Wraps the onboarding network client for the onboarding flow and keeps the locally stored user in
 * step with what the server accepted. Each public method turns domain values into a client request
 * and calls the suspending client. The Rx variants wrap that call in rxSingle and subscribe it on
 * the IO scheduler; the suspend variants call it directly. Each result is then mapped through a
 * response mapper or the error mapper. On success, several methods write back to UserManager's
 * user or profile, and getOnboardingLocation fills the shared OnboardingLocationHolder. Every call
 * keys on the id of UserManager's current user.
 */
package com.velvomex.features.onboarding.shared.integration.service

import arrow.core.Either
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.client.onboarding.OnboardingClient
import com.velvomex.client.onboarding.model.AnswersRequest
import com.velvomex.client.onboarding.model.OnboardingBirthDateRequest
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.client.onboarding.model.OnboardingInvestEligibiltyRequest
import com.velvomex.client.onboarding.model.OnboardingNameRequest
import com.velvomex.client.onboarding.model.QuestionsResponse
import com.velvomex.client.onboarding.model.UserId
import com.velvomex.client.onboarding.model.UserTestAssignmentRequest
import com.velvomex.client.onboarding.model.UserTestAssignmentResponse
import com.velvomex.client.onboarding.model.OnboardingLocationResponse
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.mapper.AnswerResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.BirthDateMapper
import com.velvomex.features.onboarding.shared.integration.mapper.InvestEligibilityUserMapper
import com.velvomex.features.onboarding.shared.integration.mapper.NameMapper
import com.velvomex.features.onboarding.shared.integration.mapper.OnboardingBirthDateResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.OnboardingErrorMapper
import com.velvomex.features.onboarding.shared.integration.mapper.OnboardingInvestEligibilityResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.OnboardingLocationResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.OnboardingNameResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.QuestionWithAnswersMapper
import com.velvomex.features.onboarding.shared.integration.mapper.QuestionsWithFollowupsMapper
import com.velvomex.features.onboarding.shared.integration.mapper.UserIdMapper
import com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentMapper
import com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentResponseMapper
import com.velvomex.features.onboarding.shared.factory.QuestionModelFactory
import com.velvomex.features.onboarding.shared.model.AnswerResponse
import com.velvomex.features.onboarding.shared.model.Question
import com.velvomex.features.onboarding.shared.model.QuestionWithAnswers
import com.velvomex.features.onboarding.shared.model.user.BirthDate
import com.velvomex.features.onboarding.shared.model.user.InvestEligibilityUser
import com.velvomex.features.onboarding.shared.model.user.Name
import com.velvomex.features.onboarding.shared.model.user.OnboardingNameResponse
import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.internal.models.PermanentResidentStatus
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.features.onboarding.shared.model.user.OnboardingBirthDateResponse
import com.velvomex.features.onboarding.shared.model.user.OnboardingInvestEligibilityResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Maps domain types to client request types, delegates to [OnboardingClient],
 * maps responses back to domain types, and updates local user state as needed.
 */
class OnboardingService(
    private val client: OnboardingClient,
    private val domainErrorMapper: OnboardingErrorMapper,
    private val userManager: UserManager,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val userIdMapper: UserIdMapper,
    private val questionsWithFollowupsMapper: QuestionsWithFollowupsMapper,
    private val questionWithAnswersMapper: QuestionWithAnswersMapper,
    private val locationResponseMapper: OnboardingLocationResponseMapper,
    private val onboardingNameMapper: NameMapper,
    private val onboardingNameResponseMapper: OnboardingNameResponseMapper,
    private val birthDateMapper: BirthDateMapper,
    private val birthDateResponseMapper: OnboardingBirthDateResponseMapper,
    private val investEligibilityUserMapper: InvestEligibilityUserMapper,
    private val investEligibilityResponseMapper: OnboardingInvestEligibilityResponseMapper,
    private val answerResponseMapper: AnswerResponseMapper,
    private val questionFactory: QuestionModelFactory,
    private val userTestAssignmentResponseMapper: UserTestAssignmentResponseMapper,
    private val userTestAssignmentMapper: UserTestAssignmentMapper
) {
    /**
     * Loads the questions first, then the answers, and on success returns what questionFactory
     * builds from both. The answers request is only made after the questions succeed. Both calls
     * run inside the returned cold Single, so nothing happens until it is subscribed.
     */
    fun getQuestionsAndAnswers(): Single<Either<Any, Any>> {
        // Filled in once the questions have been loaded, then combined with the answers
        var questions: List<Question> = emptyList()

        // On success it stores the mapped questions in the captured var before returning
        // getAnswers(). flatMap subscribes to the answers only after that assignment, so
        // mapAnswerWithQuestions always sees the loaded list. On failure it wraps the mapped
        // errors in an already-completed Single, so no answers request is made.
        fun mapQuestionsResult(result: Either<OnboardingErrors, QuestionsResponse>): Single<Either<Any, AnswerResponse>> =
            when (result) {
                is Either.Right -> {
                    // Only the questions list is kept from the mapped result; anything else on the
                    // domain object is dropped.
                    questions = questionsWithFollowupsMapper.toDomain(result.value.response).questions
                    getAnswers()
                }
                is Either.Left -> Single.just<Either<Any, AnswerResponse>>(
                    ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
                )
            }

        // Any Left reaching here is replaced by domainErrorMapper.singleError(), whether it came
        // from the questions call or from getAnswers. The detailed errors mapped upstream
        // therefore never reach the caller of getQuestionsAndAnswers.
        fun mapAnswerWithQuestions(answerResponse: Either<Any, AnswerResponse>): Either<Any, Any> =
            when (answerResponse) {
                is Either.Right -> {
                    val response = answerResponse.value
                    // Only the answers to the household income bracket question are passed to the
                    // factory; answers to other questions in the response are not used here.
                    ErrorResults.success(questionFactory.createSelectedAnswerModel(questions, response.questions.houseHoldIncomeBracket.answers))
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.singleError())
            }

        // currentUserId() is evaluated inside the rxSingle block. The user id is therefore read at
        // subscription time, not when this method returns the Single.
        return rxSingle {
            client.getQuestions(currentUserId())
        }.subscribeOn(Schedulers.io()).flatMap { mapQuestionsResult(it) }.map { mapAnswerWithQuestions(it) }
    }

    /**
     * Fetches the user's onboarding location and, on success, caches it in the shared holder
     * before returning it. A failure leaves the holder's previous value untouched.
     */
    fun getOnboardingLocation(): Single<Either<Any, OnboardingLocation>> {
        fun mapLocationResult(result: Either<OnboardingErrors, OnboardingLocationResponse>): Either<Any, OnboardingLocation> =
            when (result) {
                is Either.Right -> {
                    val response = result.value
                    val location = locationResponseMapper.toDomain(response).location
                    // This write happens inside map, so it only takes place once the Single is
                    // subscribed and the call succeeds. Each new subscription repeats both the
                    // request and the write.
                    onboardingLocationManager.onboardingLocation = location
                    ErrorResults.success(location)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        return rxSingle {
            client.getOnboardingLocation(currentUserId())
        }.subscribeOn(Schedulers.io()).map { mapLocationResult(it) }
    }

    /**
     * The request body is built eagerly when postName is called, but the network call and user id
     * lookup wait for subscription. On a successful response, nameSavedHandler copies the saved
     * first and last name into the stored user.
     */
    fun postName(name: Name): Single<Either<Any, OnboardingNameResponse>> {
        val request = OnboardingNameRequest(onboardingNameMapper.toClient(name))

        fun mapNameResult(result: Either<OnboardingErrors, com.velvomex.client.onboarding.model.OnboardingNameResponse>): Either<Any, OnboardingNameResponse> =
            when (result) {
                is Either.Right -> {
                    val response = onboardingNameResponseMapper.toDomain(result.value)
                    ErrorResults.success(response)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        // doOnSuccess fires for every emitted Either, including mapped errors, because errors
        // travel as a Left value rather than as an Rx error. The handler itself filters out Left.
        val handler = nameSavedHandler
        return rxSingle {
            client.postName(currentUserId(), request)
        }.subscribeOn(Schedulers.io()).map { mapNameResult(it) }.doOnSuccess { handler(it) }
    }

    /**
     * Coroutine counterpart of postName that types its errors as List<ErrorDetail>. It runs the
     * same mapping and user update in order before returning. It makes no dispatcher switch of its
     * own, so it runs on the caller's context.
     */
    suspend fun postNameSuspend(name: Name): Either<List<ErrorDetail>, OnboardingNameResponse> {
        fun mapNameResult(result: Either<OnboardingErrors, com.velvomex.client.onboarding.model.OnboardingNameResponse>): Either<List<ErrorDetail>, OnboardingNameResponse> =
            when (result) {
                is Either.Right -> {
                    val response = onboardingNameResponseMapper.toDomain(result.value)
                    ErrorResults.success(response)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        val request = OnboardingNameRequest(onboardingNameMapper.toClient(name))
        val result = client.postName(currentUserId(), request)
        val mapped = mapNameResult(result)
        // The user is updated before the result is returned, so a caller that reads UserManager
        // right after this returns already sees the new name on success.
        nameSavedHandler(mapped)
        return mapped
    }

    /**
     * Posts the birth date and, on a successful response, writes the date the server returned into
     * the stored profile. The date written is the one from the response, not the one sent.
     */
    fun postBirthDate(birthDate: BirthDate): Single<Either<Any, OnboardingBirthDateResponse>> {
        val request = OnboardingBirthDateRequest(birthDateMapper.toClient(birthDate))

        fun mapBirthDateResult(result: Either<OnboardingErrors, com.velvomex.client.onboarding.model.OnboardingBirthDateResponse>): Either<Any, OnboardingBirthDateResponse> =
            when (result) {
                is Either.Right -> {
                    val response = birthDateResponseMapper.toDomain(result.value)
                    ErrorResults.success(response)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        // Runs from doOnSuccess, which also receives Left values. getOrNull() skips the profile
        // update for any error result.
        fun saveBirthDateToProfile(result: Either<Any, OnboardingBirthDateResponse>) {
            // requireProfile() is only reached on success, so a missing profile matters only after
            // the server has accepted the birth date.
            result.getOrNull()?.let { birthDateResponse ->
                val updatedProfile = userManager.requireProfile().copy(dateOfBirth = birthDateResponse.birthdate.date)
                userManager.updateProfile(updatedProfile)
            }
        }

        return rxSingle {
            client.postBirthDate(currentUserId(), request)
        }.subscribeOn(Schedulers.io()).map { mapBirthDateResult(it) }.doOnSuccess { saveBirthDateToProfile(it) }
    }

    /**
     * Posts the eligibility details and, on success, copies the user's birth date and nationality
     * data from the response into the stored profile. Unlike most methods here, its error side is
     * typed as List<ErrorDetail>.
     */
    fun postInvestEligibility(investEligibilityUser: InvestEligibilityUser): Single<Either<List<ErrorDetail>, OnboardingInvestEligibilityResponse>> {
        val request = OnboardingInvestEligibiltyRequest(investEligibilityUserMapper.toClient(investEligibilityUser))

        fun mapInvestEligibilityResult(result: Either<OnboardingErrors, com.velvomex.client.onboarding.model.OnboardingInvestEligibilityResponse>): Either<List<ErrorDetail>, OnboardingInvestEligibilityResponse> =
            when (result) {
                is Either.Right -> {
                    val response = investEligibilityResponseMapper.toDomain(result.value)
                    ErrorResults.success(response)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        // A Left result is ignored via getOrNull(), since doOnSuccess delivers error results as
        // well.
        fun saveInvestEligibilityToProfile(result: Either<Any, OnboardingInvestEligibilityResponse>) {
            // The response's permanentResident boolean is mapped to PermanentResidentStatus.YES
            // when true and NO when false.
            result.getOrNull()?.let { investEligibilityResponse ->
                val permanentResidentStatus = if (investEligibilityResponse.user.nationality.permanentResident) PermanentResidentStatus.YES else PermanentResidentStatus.NO
                // When the response has no visa, visaType and visaExpirationDate are both set to
                // null, clearing any earlier values. The expiration date is stored in its
                // toString() form.
                val profileModel = userManager.requireProfile().copy(
                    dateOfBirth = investEligibilityResponse.user.birthdate.date,
                    citizenshipCountry = investEligibilityResponse.user.nationality.citizenshipCountry,
                    birthCountry = investEligibilityResponse.user.nationality.birthCountry,
                    permanentResidentStatus = permanentResidentStatus,
                    visaType = investEligibilityResponse.user.nationality.visa?.type,
                    visaExpirationDate = investEligibilityResponse.user.nationality.visa?.expirationDate?.toString()
                )
                userManager.updateProfile(profileModel)
            }
        }

        return rxSingle {
            client.postInvestEligibility(currentUserId(), request)
        }.subscribeOn(Schedulers.io()).map { mapInvestEligibilityResult(it) }.doOnSuccess { saveInvestEligibilityToProfile(it) }
    }

    /**
     * Sends all answers in one request and, on success, marks the stored user as having answered
     * the questions. An empty list still sends a request with no answers.
     */
    fun sendAnswerAndUpdateUser(data: List<QuestionWithAnswers>): Single<Either<Any, Unit>> {
        val answersRequest = AnswersRequest(data.map { questionWithAnswersMapper.toClient(it) })

        fun updateUserModelOnAnswersSuccess(result: Either<OnboardingErrors, Unit>): Either<Any, Unit> =
            when (result) {
                is Either.Right -> {
                    // Only the areQuestionsAnswered flag is changed; every other user field is
                    // copied unchanged from requireUser().
                    userManager.updateUser(
                        userManager.requireUser().copy(
                            areQuestionsAnswered = true
                        )
                    )
                    ErrorResults.success(Unit)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        return rxSingle {
            client.sendAnswers(currentUserId(), answersRequest)
        }.subscribeOn(Schedulers.io()).map { updateUserModelOnAnswersSuccess(it) }
    }

    /**
     * Same request as sendAnswerAndUpdateUser, but it leaves the stored user's
     * areQuestionsAnswered flag alone. A caller that needs the flag set must update it itself.
     */
    suspend fun sendAnswers(list: List<QuestionWithAnswers>): Either<List<ErrorDetail>, Unit> {
        val answersRequest = AnswersRequest(list.map { questionWithAnswersMapper.toClient(it) })
        // The user id is read once, before the suspending call, so a user change during the
        // request does not affect which id the answers are sent under.
        val sendAnswersUserId = currentUserId()
        return when (val result = client.sendAnswers(sendAnswersUserId, answersRequest)) {
            is Either.Right -> ErrorResults.success(Unit)
            is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
        }
    }

    /**
     * Sends the assignment and returns the assignment the server responds with, which may differ
     * from the one passed in. It makes no dispatcher switch, and the mapped error list is returned
     * on failure.
     */
    suspend fun createOrGetTestEntry(assignment: UserTestAssignment): Either<Any, UserTestAssignment> {
        fun mapCreateOrGetTestEntryResult(result: Either<OnboardingErrors, UserTestAssignmentResponse>): Either<Any, UserTestAssignment> =
            when (result) {
                is Either.Right -> {
                    // The client response is first converted into a domain wrapper, and only its
                    // userTestAssignment is handed back.
                    val userTestAssignmentResponse = userTestAssignmentResponseMapper.toUserTestAssignmentResponse(result.value)
                    ErrorResults.success(userTestAssignmentResponse.userTestAssignment)
                }
                is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(result.value))
            }

        // The request is built after the mapping function is declared but before the call, so a
        // mapper failure happens before any network traffic.
        val request = UserTestAssignmentRequest(userTestAssignmentMapper.toClientUserTestAssignment(assignment))
        // The user id is resolved immediately before the call, at the time this function runs.
        return mapCreateOrGetTestEntryResult(client.createOrGetTestEntry(currentUserId(), request))
    }

    /**
     * Shared by postName and postNameSuspend. On a Right it replaces the stored user's first and
     * last name with the values the server returned; on a Left it does nothing.
     */
    private val nameSavedHandler: (Either<Any, OnboardingNameResponse>) -> Unit = { nameEither ->
        val nameResponse = nameEither.getOrNull()
        if (nameResponse != null) {
            val updatedModel = userManager
                .requireUser()
                .copy(firstName = nameResponse.name.firstName, lastName = nameResponse.name.lastName)
            userManager.updateUser(updatedModel)
        }
    }

    /**
     * Every client call goes through here, so each request uses the id of whichever user
     * UserManager holds at the moment this is evaluated.
     */
    private fun currentUserId(): UserId = userIdMapper.toUserId(userManager.requireUser().userId)

    /**
     * Fetches the user's saved answers and maps them to the domain model. It is public, and
     * getQuestionsAndAnswers also chains into it after the questions load.
     */
    fun getAnswers(): Single<Either<Any, AnswerResponse>> {
        fun mapAnswersResult(result: Either<OnboardingErrors, com.velvomex.client.onboarding.model.AnswerResponse>): Either<Any, AnswerResponse> =
            when (result) {
                is Either.Right -> {
                    val answerResponse = answerResponseMapper.toDomain(result.value)
                    ErrorResults.success(answerResponse)
                }

                is Either.Left -> {
                    // Unlike getQuestionsAndAnswers, this method passes these mapped errors
                    // through unchanged to its own subscribers.
                    val answers = result.value
                    ErrorResults.fromErrors(domainErrorMapper.mapErrors(answers))
                }
            }

        // Like the other Rx methods, the user id and the call are both deferred until
        // subscription, and each subscription makes a fresh request.
        return rxSingle {
            client.getAnswers(currentUserId())
        }.subscribeOn(Schedulers.io()).map { mapAnswersResult(it) }
    }
}
