/*
 * Exposes phone verification and profile update calls on a remote client as RxJava Singles that
 * carry either a list of ErrorDetail or a domain value. Each method first turns the current user's
 * id into the client's id type through userManager.requireUser() and userIdMapper, then runs the
 * suspending client call inside rxSingle with subscribeOn(Schedulers.io()) and converts the
 * client's Either with the matching mapper. Client-side failures go through monolithErrorMapper
 * and come back as data, not as Single errors. Only updateProfile and verifyPhoneNumberCode write
 * success results back into userManager, and both do it on the Android main thread.
 */
package com.velvomex.flows.phoneverification.service

import arrow.core.Either
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType
import com.velvomex.api.phoneverification.models.verify.PhoneVerificationCodeBody
import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberChooseVerificationHolder
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberChooseVerificationResponseNewMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberVerificationResponseMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationCodeBodyMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationSendCodeBodyMapper
import com.velvomex.base.integration.mapper.profile.ProfileMapper
import com.velvomex.base.integration.mapper.profile.ProfileUpdateRequestMapper
import com.velvomex.client.monolith.contactverification.MonolithContactVerificationClient
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBody
import com.velvomex.client.monolith.contactverification.model.PhoneVerificationSendCodeBodyNew
import com.velvomex.client.monolith.profile.MonolithProfileClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.PhoneNumberVerification
import com.velvomex.internal.models.Profile
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * All collaborators come in through the constructor; the class keeps no state of its own, so every
 * call reads the current user from userManager afresh.
 */
class PhoneNumberVerificationLegacyService(
    private val profileClient: MonolithProfileClient,
    private val contactVerificationClient: MonolithContactVerificationClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val profileUpdateRequestMapper: ProfileUpdateRequestMapper,
    private val profileMapper: ProfileMapper,
    private val monolithErrorMapper: MonolithErrorMapper,
    private val phoneVerificationSendCodeBodyMapper: PhoneVerificationSendCodeBodyMapper,
    private val phoneNumberVerificationResponseMapper: PhoneNumberVerificationResponseMapper,
    private val phoneNumberChooseVerificationResponseMapper: PhoneNumberChooseVerificationHolder,
    private val phoneNumberChooseVerificationResponseNewMapper: PhoneNumberChooseVerificationResponseNewMapper,
    private val phoneVerificationCodeBodyMapper: PhoneVerificationCodeBodyMapper
) {

    /**
     * Sends the request body without a mapper: the api-level body is wrapped as the via field of
     * PhoneVerificationSendCodeBodyNew and sent through requestPhoneNumberCodeNew, whereas
     * sendVerificationCode maps the body and calls requestPhoneNumberCode.
     */
    fun sendNewVerificationCode(
        authMethod: PhoneNumberVerificationMethodType,
        phoneNumber: String?
    ): Single<Either<List<ErrorDetail>, PhoneNumberVerification>> {
        // via holds the enum constant's name as text, so renaming a constant of
        // PhoneNumberVerificationMethodType changes what is sent.
        val body = PhoneVerificationSendCodeBody(
            via = authMethod.name,
            phoneNumber = phoneNumber
        )
        // This runs when the method is called, not when the Single is subscribed, so the user id
        // is captured at call time.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientBody = PhoneVerificationSendCodeBodyNew(
            via = body
        )
        // rxSingle is cold: the client call only starts once something subscribes, and it runs
        // again for each new subscriber.
        return rxSingle {
            contactVerificationClient.requestPhoneNumberCodeNew(
                userId = clientUserId,
                body = clientBody
            )

        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> {
                        // Only the phoneNumberVerification part of the mapped response is passed
                        // on; anything else in the response is dropped here.
                        Either.Right(
                            phoneNumberVerificationResponseMapper.toPhoneNumberVerificationResponse(
                                response.value
                            ).phoneNumberVerification
                        )
                    }

                    is Either.Left ->
                        Either.Left(monolithErrorMapper.mapErrors(response.value))
                }
            }
    }

    /**
     * On success the profile is stored through userManager before downstream sees it, and the
     * result is delivered on the main thread; a Left passes through unchanged because orNull
     * yields null and nothing is stored.
     */
    fun updateProfile(profileParamBuilder: IdentityFormBuilder): Single<Either<List<ErrorDetail>, Profile>> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // The form builder is converted up front, so mapping it happens synchronously on the
        // caller's thread.
        val request = profileUpdateRequestMapper.toClient(profileParamBuilder)
        return rxSingle {
            // The user id and request are both captured from the enclosing call, so re-subscribing
            // resends the same values.
            profileClient.updateProfile(
                clientUserId,
                request
            )
        }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> Either.Right(profileMapper.toDomain(response.value))
                    is Either.Left -> Either.Left(monolithErrorMapper.mapErrors(response.value))
                }
            }
            .compose(
                // Stores the updated profile on the main thread when the update succeeded.
                SingleTransformer<Either<List<ErrorDetail>, Profile>, Either<List<ErrorDetail>, Profile>> { upstream ->
                    upstream.observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { response ->
                            response.orNull()?.let { profile -> userManager.updateProfile(profile) }
                        }
                }
            )
    }

    /**
     * Like updateProfile, success updates local state on the main thread before the value reaches
     * the subscriber, and errors leave the stored user untouched.
     */
    fun verifyPhoneNumberCode(body: PhoneVerificationCodeBody): Single<Either<List<ErrorDetail>, PhoneNumberVerification>> {
        // The user id is read once here for the request; the user object written back on success
        // is read again later.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // The api body is converted to the client's model by the mapper before sending.
        val clientBody = phoneVerificationCodeBodyMapper.toPhoneVerificationCodeBody(body)
        return rxSingle {
            contactVerificationClient.verifyPhoneNumberCode(
                userId = clientUserId,
                code = clientBody
            )
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> {
                        Either.Right(
                            phoneNumberVerificationResponseMapper.toPhoneNumberVerificationResponse(
                                response.value
                            ).phoneNumberVerification
                        )
                    }

                    is Either.Left ->
                        Either.Left(monolithErrorMapper.mapErrors(response.value))
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                response.orNull()?.let { phoneNumberVerification ->
                    val user = userManager.requireUser()
                        .copy(phoneNumberVerification = phoneNumberVerification)
                    // The user is fetched again at success time and only phoneNumberVerification
                    // is replaced via copy, so other fields changed on the user since the call are
                    // kept.
                    userManager.updateUser(user)
                }
            }
    }

    /**
     * The return type is inferred from ErrorResults.wrapValue and ErrorResults.fromErrors rather
     * than a bare Either, and there is no observeOn, so results arrive on whatever thread the
     * mapping ran on.
     */
    fun getVerificationMethods() = userIdMapper.toClient(userManager.requireUser().userId).let { clientUserId ->
        rxSingle {
            // Nothing from this response is stored in userManager; callers get the mapped choices
            // only.
            contactVerificationClient.getChoosePhoneVerificationMethodsNew(
                userId = clientUserId
            )
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> {
                        // Only the chooseVerification part of the mapped response is wrapped and
                        // emitted.
                        ErrorResults.wrapValue(
                            phoneNumberChooseVerificationResponseNewMapper.toPhoneNumberChooseVerificationResponseNew(
                                response.value
                            ).chooseVerification
                        )
                    }

                    is Either.Left ->
                        ErrorResults.fromErrors(monolithErrorMapper.mapErrors(response.value))
                }
            }
    }

    /**
     * Same inputs and result shape as sendNewVerificationCode, but it uses the mapped body and the
     * requestPhoneNumberCode endpoint.
     */
    fun sendVerificationCode(
        authMethod: PhoneNumberVerificationMethodType,
        phoneNumber: String?
    ): Single<Either<List<ErrorDetail>, PhoneNumberVerification>> {
        val body = com.velvomex.api.phoneverification.models.verify.PhoneVerificationSendCodeBody(
            via = authMethod.name,
            phoneNumber = phoneNumber
        )
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // The mapper converts the api body into the client's PhoneVerificationSendCodeBody model
        // before sending.
        val clientBody = phoneVerificationSendCodeBodyMapper.toPhoneVerificationSendCodeBody(
            domainModel = body
        )
        return  rxSingle {
                contactVerificationClient.requestPhoneNumberCode(
                    userId = clientUserId,
                    body = clientBody
                )
        }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> {
                        // Success is mapped the same way as in the other send and verify methods,
                        // keeping only phoneNumberVerification, and nothing is written to
                        // userManager.
                        Either.Right(
                            phoneNumberVerificationResponseMapper.toPhoneNumberVerificationResponse(
                                response.value
                            ).phoneNumberVerification
                        )
                    }

                    is Either.Left ->
                        Either.Left(monolithErrorMapper.mapErrors(response.value))
                }
            }
    }

}
