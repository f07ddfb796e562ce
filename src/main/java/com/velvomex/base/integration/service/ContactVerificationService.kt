/*
 * Sends and checks email and phone verification codes for the signed-in user through the monolith
 * client, turning each suspend call into an Rx Single with rxSingle and running it on the io
 * scheduler. Each pipeline converts the client's Either of MonolithError into an Either of
 * ErrorRepoResult using errorMapper, and converts success bodies with a dedicated response mapper.
 * Results are then delivered on the Android main thread. Email results and phone code requests are
 * also copied onto the stored user through userManager.updateUser once they succeed. Every public
 * method reads the user id when it is called, not when the Single is subscribed.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.api.phoneverification.models.verify.PhoneVerificationCodeBody
import com.velvomex.api.phoneverification.models.verify.PhoneVerificationSendCodeBody
import com.velvomex.api.alnozo.builder.VerificationCodeBuilder
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.EmailVerificationResponseMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberVerificationResponseMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationCodeBodyMapper
import com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationSendCodeBodyMapper
import com.velvomex.client.monolith.contactverification.MonolithContactVerificationClient
import com.velvomex.client.monolith.contactverification.model.EmailVerificationRequest
import com.velvomex.client.monolith.contactverification.model.EmailVerificationRequestData
import com.velvomex.client.monolith.contactverification.model.EmailVerificationResponse
import com.velvomex.client.monolith.contactverification.model.PhoneNumberVerificationResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.EmailVerification2
import com.velvomex.internal.models.PhoneNumberVerification
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorRepoResult
import com.velvomex.repo.shared.failure as errorResult
import com.velvomex.repo.shared.success as successResult

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no mutable state of its own; the only shared state is the user kept by userManager, which
 * the save helpers read and replace.
 */
class ContactVerificationService(
    private val client: MonolithContactVerificationClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val emailVerificationResponseMapper: EmailVerificationResponseMapper,
    private val phoneVerificationSendCodeBodyMapper: PhoneVerificationSendCodeBodyMapper,
    private val phoneNumberVerificationResponseMapper: PhoneNumberVerificationResponseMapper,
    private val phoneVerificationCodeBodyMapper: PhoneVerificationCodeBodyMapper
) {

    /**
     * Asks the client to send an email code, then maps the reply with mapEmailRequestResult.
     * mainThreadTransformer switches delivery to the main thread and stores a successful
     * emailVerification on the user.
     */
    fun requestEmailCode(): Single<Either<ErrorRepoResult, EmailVerification2>> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        return rxSingle { client.requestEmailCode(userId) }
            .subscribeOn(Schedulers.io())
            .map(::mapEmailRequestResult)
            .compose(mainThreadTransformer)
    }

    /**
     * The builder must hold a String under "code". Otherwise the !! or the cast throws here,
     * synchronously, before any Single is built. A successful result is saved to the user by
     * mainThreadTransformer, the same as in requestEmailCode.
     */
    fun verifyEmailCode(
        verificationCodeBuilder: VerificationCodeBuilder
    ): Single<Either<ErrorRepoResult, EmailVerification2>> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val request = EmailVerificationRequest(
            emailVerification = EmailVerificationRequestData(
                code = verificationCodeBuilder.params["code"]!! as String
            )
        )
        return rxSingle {
            client.verifyEmailCode(
                userId = userId,
                request = request
            )
        }
            .subscribeOn(Schedulers.io())
            .map(::mapEmailVerificationResult)
            .compose(mainThreadTransformer)
    }

    /**
     * Sends authMethod.value as the "via" field and converts the body to the client's type before
     * the call. A successful reply's phoneNumberVerification is written onto the user.
     */
    fun requestPhoneNumberCodeEither(
        authMethod: PhoneNumberAuthMethod,
        phoneNumber: String
    ): Single<Either<ErrorRepoResult, com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse>> {
        val body = PhoneVerificationSendCodeBody(
            via = authMethod.value,
            phoneNumber = phoneNumber
        )
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientBody = phoneVerificationSendCodeBodyMapper.toPhoneVerificationSendCodeBody(body)
        return rxSingle {
            client.requestPhoneNumberCode(
                userId = userId,
                body = clientBody
            )
        }
            .subscribeOn(Schedulers.io())
            .map(::mapPhoneNumberCodeResult)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(::savePhoneNumberVerification)
    }

    /**
     * Submits the entered code and returns only the phoneNumberVerification part of the reply.
     * This path has no doOnSuccess, so the stored user is not updated here.
     */
    fun verifyPhoneNumberCode(
        code: String
    ): Single<Either<ErrorRepoResult, PhoneNumberVerification>> {
        val body = PhoneVerificationCodeBody(code = code)
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientBody = phoneVerificationCodeBodyMapper.toPhoneVerificationCodeBody(body)
        return rxSingle {
            client.verifyPhoneNumberCode(
                userId,
                clientBody
            )
        }
            .map(::mapPhoneNumberVerificationResult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Keeps the whole mapped response on success, because savePhoneNumberVerification reads it
     * after delivery. Errors are translated by errorMapper.
     */
    private fun mapPhoneNumberCodeResult(
        response: Either<MonolithError, PhoneNumberVerificationResponse>
    ): Either<ErrorRepoResult, com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse> =
        when (response) {
            is Right -> {
                Right(
                    phoneNumberVerificationResponseMapper
                        .toPhoneNumberVerificationResponse(response.value)
                )
            }
            is Left -> Left(errorMapper.mapErrors(response.value))
        }

    /**
     * Ignores a Left. On a Right, it reads the current user again at that moment and replaces only
     * its phoneNumberVerification field through copy.
     */
    private fun savePhoneNumberVerification(
        phoneNumberVerificationResponse: Either<ErrorRepoResult,
            com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse>
    ) {
        phoneNumberVerificationResponse.getOrNull()?.let {
            userManager.updateUser(
                userManager.requireUser().copy(
                    phoneNumberVerification = it.phoneNumberVerification
                )
            )
        }
    }

    /**
     * Builds its result with the imported success and failure helpers, while the other mappers
     * construct Right and Left directly. Only the emailVerification field of the mapped response
     * is kept.
     */
    private fun mapEmailRequestResult(response: Either<MonolithError, EmailVerificationResponse>):
        Either<ErrorRepoResult, EmailVerification2> =
        when (response) {
            is Right -> {
                successResult(
                    emailVerificationResponseMapper
                        .toEmailVerificationResponse(response.value)
                        .emailVerification
                )
            }
            is Left -> errorResult(errorMapper.mapErrors(response.value))
        }

    /**
     * Same shape as mapEmailRequestResult: Right carries the mapped emailVerification, and Left
     * carries the error converted by errorMapper.
     */
    private fun mapEmailVerificationResult(response: Either<MonolithError, EmailVerificationResponse>):
        Either<ErrorRepoResult, EmailVerification2> =
        when (response) {
            is Right -> {
                Right(
                    emailVerificationResponseMapper
                        .toEmailVerificationResponse(response.value)
                        .emailVerification
                )
            }
            is Left -> Left(errorMapper.mapErrors(response.value))
        }

    /**
     * Reuses the same response mapper as mapPhoneNumberCodeResult but keeps only
     * phoneNumberVerification, which matches verifyPhoneNumberCode's return type.
     */
    private fun mapPhoneNumberVerificationResult(
        response: Either<MonolithError, PhoneNumberVerificationResponse>
    ): Either<ErrorRepoResult, PhoneNumberVerification> =
        when (response) {
            is Right -> {
                Either.Right(
                    phoneNumberVerificationResponseMapper
                        .toPhoneNumberVerificationResponse(response.value)
                        .phoneNumberVerification
                )
            }
            is Left -> Left(errorMapper.mapErrors(response.value))
        }

    /**
     * Runs as a side effect for both email flows. It fetches the user fresh and overwrites only
     * emailVerification, so other user fields changed meanwhile are kept.
     */
    private fun saveUserData(either: Either<ErrorRepoResult, EmailVerification2>) {
        either.getOrNull()?.let {
            userManager.apply {
                updateUser(requireUser().copy(emailVerification = it))
            }
        }
    }

    /**
     * The order matters: observeOn comes first, so saveUserData and every downstream subscriber
     * run on the main thread rather than on an io thread.
     */
    private fun observeOnMainThread(single: Single<Either<ErrorRepoResult,
        EmailVerification2>>): Single<Either<ErrorRepoResult, EmailVerification2>> =
        single.observeOn(AndroidSchedulers.mainThread()).doOnSuccess(::saveUserData)

    // Delivers on the main thread and stores a successful email verification on the user.
    private val mainThreadTransformer: SingleTransformer<Either<ErrorRepoResult, EmailVerification2>,
        Either<ErrorRepoResult, EmailVerification2>> =
        SingleTransformer { observeOnMainThread(it) }
}
