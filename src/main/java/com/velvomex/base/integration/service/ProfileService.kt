/*
 * Wraps the profile client's suspend calls as RxJava Singles, plus one suspend function, and
 * writes successful results into the user manager's cache. Each Rx method resolves the current
 * user's client id and builds its request eagerly. It then runs the client call through rxSingle,
 * subscribed on the io scheduler, and passes the result through one of the three mapping helpers.
 * Error values become error detail lists and client models become domain models. Left results only
 * pass through, so only Right values change cached state.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.profile.ProfileMapper
import com.velvomex.base.integration.mapper.profile.ProfileReopenRequestMapper
import com.velvomex.base.integration.mapper.profile.ProfileUpdateRequestMapper
import com.velvomex.base.integration.mapper.profile.UpdateUserResponseMapper
import com.velvomex.client.monolith.profile.MonolithProfileClient
import com.velvomex.client.monolith.profile.model.UpdateUserResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.Profile
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.Profile2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import java.io.File

class ProfileService(
    private val client: MonolithProfileClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val profileMapper: ProfileMapper,
    private val profileUpdateRequestMapper: ProfileUpdateRequestMapper,
    private val profileReopenRequestMapper: ProfileReopenRequestMapper,
    private val updateUserResponseMapper: UpdateUserResponseMapper
) {

    // Moves to the main thread and stores a successfully returned profile.
    private val mainThreadTransformer: SingleTransformer<Either<List<ErrorDetail>, Profile2>, Either<List<ErrorDetail>, Profile2>> = SingleTransformer { upstream ->
        upstream.observeOn(AndroidSchedulers.mainThread()).doOnSuccess { response ->
            response.getOrNull()?.let { userManager.updateProfile(it) }
        }
    }

    /**
     * Same caching step as mainThreadTransformer but without a thread switch, for the suspend path
     * where there is no Single to compose.
     */
    private val userSaver: (Either<List<ErrorDetail>, Profile2>) -> Unit = { either: Either<List<ErrorDetail>, Profile2> ->
        either.getOrNull()?.let { userManager.updateProfile(it) }
    }

    /**
     * Left is translated by errorMapper and Right by profileMapper; the two sibling helpers below
     * differ only in the Right branch.
     */
    private fun mapProfileResult(response: Either<MonolithError, Profile>): Either<List<ErrorDetail>, Profile2> =
        when (response) {
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
            is Either.Right -> Either.Right(profileMapper.toDomain(response.value))
        }

    /**
     * The Right type is the api model UpdateUserResponse, a different class from the imported
     * client one of the same name, hence the qualified name.
     */
    private fun mapUpdateUserResult(
        response: Either<MonolithError, UpdateUserResponse>
    ): Either<List<ErrorDetail>, com.velvomex.api.alnozo.model.UpdateUserResponse> =
        when (response) {
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
            is Either.Right -> Either.Right(updateUserResponseMapper.toDomain(response.value))
        }

    /**
     * Success carries no payload, so Right is rebuilt as plain Unit.
     */
    private fun mapUnitResult(response: Either<MonolithError, Unit>): Either<List<ErrorDetail>, Unit> =
        when (response) {
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
            is Either.Right -> Either.Right(Unit)
        }

    fun updateProfile(builder: IdentityFormBuilder): Single<Either<List<ErrorDetail>, Profile2>> {
        // Evaluated when the method is called, not on subscription, so whatever requireUser throws
        // reaches the caller directly rather than as an onError.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val request = profileUpdateRequestMapper.toClient(builder)
        // rxSingle starts the suspend call only on subscription; after mapping,
        // mainThreadTransformer hops to the main thread and caches a Right profile there before
        // the subscriber sees it.
        return rxSingle {
            client.updateProfile(clientUserId, request)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> mapProfileResult(response) }
            .compose(mainThreadTransformer)
    }

    /**
     * Same pipeline as updateProfile, with the file handed to the client unchanged.
     */
    fun updateProfileAvatar(file: File): Single<Either<List<ErrorDetail>, Profile2>> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        return rxSingle {
            client.updateProfileAvatar(clientUserId, file)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> mapProfileResult(response) }
            .compose(mainThreadTransformer)
    }

    /**
     * No scheduler is involved: the call runs in the caller's coroutine context, and
     * also(userSaver) caches a Right profile while returning the same Either.
     */
    suspend fun updateProfileSuspend(builder: IdentityFormBuilder): Either<List<ErrorDetail>, Profile2> =
        mapProfileResult(
            client.updateProfile(
                userIdMapper.toClient(userManager.requireUser().id),
                profileUpdateRequestMapper.toClient(builder)
            )
        ).also(userSaver)

    /**
     * The reopen response holds both a user and a profile, and both are written to the user
     * manager on success.
     */
    fun updateUserProfileOnReOpen(
        builder: IdentityFormBuilder
    ): Single<Either<List<ErrorDetail>, com.velvomex.api.alnozo.model.UpdateUserResponse>> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val request = profileReopenRequestMapper.toClient(builder)
        return rxSingle {
            client.updateUserProfileForReOpen(clientUserId, request)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> mapUpdateUserResult(response) }
            .doOnSuccess { response ->
                response.getOrNull()?.let { userManager.updateUser(it.user) }
                // User is stored before profile. With no observeOn in this chain, both writes run
                // on whatever thread emits the mapped result, not necessarily the main thread.
                response.getOrNull()?.let { userManager.updateProfile(it.profile) }
            }
    }

    /**
     * Success returns no profile, so the cached one is patched locally: it is copied with
     * avatarUrl set to null and saved back, after moving to the main thread.
     */
    fun deleteProfileAvatar(): Single<Either<List<ErrorDetail>, Unit>> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        return rxSingle {
            client.deleteProfileAvatar(clientUserId)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> mapUnitResult(response) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                if (response.getOrNull() != null) {
                    // Clear the avatar in the cached profile.
                    userManager.updateProfile(
                        userManager.getProfile()?.copy(
                            avatarUrl = null
                        )!!
                    )
                }
            }
    }

    /**
     * Fetches the current profile and caches it on success exactly like the update methods.
     */
    fun getProfile(): Single<Either<List<ErrorDetail>, Profile2>> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        return rxSingle {
            client.getProfile(clientUserId)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> mapProfileResult(response) }
            .compose(mainThreadTransformer)
    }
}
