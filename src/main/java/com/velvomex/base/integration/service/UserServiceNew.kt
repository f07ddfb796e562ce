/*
 * Wraps the user and account endpoints of the monolith clients as RxJava Singles. Each method
 * resolves the user ID through userIdMapper and UserManager when it is called, then runs the
 * suspending client call inside rxSingle on the io scheduler. It turns the client's Either into a
 * success or error response, using a per-call response mapper or errorMapper. changePassword,
 * getUser and updateUser then switch to the main thread and write the result into UserManager, and
 * getUser also writes it into InvestAccountsStore, so later reads there see the fresh data.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.nudata.NudataHash
import com.velvomex.api.alnozo.model.request.ChangePasswordRequest
import com.velvomex.api.alnozo.model.request.PasswordResetToken
import com.velvomex.api.alnozo.model.request.ResetPasswordRequest
import com.velvomex.api.alnozo.model.request.UserPasswordWithToken
import com.velvomex.base.integration.mapper.account.EligibleAccountTypesMapper
import com.velvomex.base.integration.mapper.monolith.platformtiers.ResetPasswordRequestMapper
import com.velvomex.base.integration.mapper.monolith.user.ChangePasswordRequestMapper
import com.velvomex.base.integration.mapper.monolith.user.ChangePasswordResponseMapper
import com.velvomex.base.integration.mapper.monolith.user.UpdateUserResponseMapper
import com.velvomex.base.integration.mapper.monolith.user.UserRequestMapper
import com.velvomex.base.integration.mapper.monolith.user.UserResponseMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.client.monolith.user.MonolithUserClient
import com.velvomex.datamanager.account.invest.AccountsResponseSource
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.UserIdModel
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.errorResponse
import com.velvomex.repo.shared.successResponse

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import kotlinx.coroutines.rx2.rxSingle

/**
 * The mappers convert between this layer's models and the client's models in both directions, and
 * UserManager supplies the current user for every call except resetPassword.
 */
class UserServiceNew(
    private val userClient: MonolithUserClient,
    private val client: MonolithAccountClient,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val eligibleAccountTypesResponseMapper: EligibleAccountTypesMapper,
    private val userResponseMapper: UserResponseMapper,
    private val changePasswordRequestMapper: ChangePasswordRequestMapper,
    private val changePasswordResponseMapper: ChangePasswordResponseMapper,
    private val resetPasswordRequestMapper: ResetPasswordRequestMapper,
    private val userRequestMapper: UserRequestMapper,
    private val updateUserResponseMapper: UpdateUserResponseMapper
) {

    fun changePassword(oldPassword: String, newPassword: String) = run {
        val request = ChangePasswordRequest(oldPassword, newPassword)
        // Because run executes immediately, requireUser is called when changePassword is invoked,
        // not when the Single is subscribed.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientRequest = changePasswordRequestMapper.mapChangePasswordRequest(request)
        // rxSingle is cold, so each subscription sends the request again.
        rxSingle { userClient.changePassword(clientUserId, clientRequest) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> successResponse(
                        changePasswordResponseMapper.mapChangePasswordResponse(response.value).apiKey
                    )
                    is Either.Left -> errorResponse(errorMapper.mapErrors(response.value))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                val model = result.getOrNull()
                // getOrNull yields null for an error result, so a failed change leaves the
                // UserManager session untouched.
                if (model != null) {
                    // The mapped response's access token and user UUID are passed to onLogin on
                    // the main thread because of the observeOn above.
                    userManager.onLogin(model.accessToken!!, model.userUuid)
                }
            }
    }

    fun getEligibleAccountTypes() = run {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // This Single has no observeOn, so its result is delivered on an io thread.
        rxSingle { client.getEligibleAccountTypes(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map {
                // The result is built directly as Either.Right or Either.Left rather than through
                // successResponse, and only the eligibleAccountTypes list is kept from the mapped
                // response.
                when (it) {
                    is Either.Right -> Either.Right(
                        eligibleAccountTypesResponseMapper.map(it.value).eligibleAccountTypes
                    )
                    is Either.Left -> Either.Left(errorMapper.mapErrors(it.value))
                }
            }
    }

    /**
     * The default userId is read from userManager.userId when getUser is called without arguments.
     * The !! throws if no user ID is stored.
     */
    fun getUser(
        userId: UserIdModel = UserIdModel(UUID.fromString(userManager.userId!!)),
        authorizationToken: String? = null
    ) = run {
        val clientUserId = userIdMapper.toClient(userId)
        // authorizationToken is passed to the client unchanged and is null unless the caller
        // supplies one.
        rxSingle { userClient.getUser(clientUserId, authorizationToken) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> successResponse(userResponseMapper.mapUserResponse(response.value))
                    is Either.Left -> errorResponse(errorMapper.mapErrors(response.value))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                val response = result.getOrNull()
                // Only a success result updates the stores. Errors reach the subscriber without
                // changing the user, profile or accounts.
                if (response != null) {
                    userManager.updateUser(response.user)
                    userManager.updateProfile(response.profile)
                    // The accounts are tagged with the UserService source when they are stored.
                    accountsManager.updateAccounts(response.stashAccounts, AccountsResponseSource.UserService)
                }
            }
    }

    /**
     * resetPassword needs no signed-in user, since it identifies the user by the reset token and
     * sends the nudata hash with the request.
     */
    fun resetPassword(resetToken: PasswordResetToken, password: String, nudataHash: NudataHash) = run {
        val request = ResetPasswordRequest(UserPasswordWithToken(resetToken, password), nudataHash)
        val clientRequest = resetPasswordRequestMapper.mapResetPasswordRequest(request)
        // Success carries Unit, and the result is delivered on an io thread because there is no
        // observeOn.
        rxSingle { userClient.resetPassword(clientRequest) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> successResponse(Unit)
                    is Either.Left -> errorResponse(errorMapper.mapErrors(response.value))
                }
            }
    }

    fun updateUser(builder: UserService.RequestBuilder) = run {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // The builder is mapped as a whole, so the request contains whatever fields the caller set
        // on it.
        val clientRequest = userRequestMapper.mapUserRequest(builder)
        rxSingle { userClient.updateUser(clientUserId, clientRequest) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> successResponse(updateUserResponseMapper.mapUpdateUserResponse(response.value))
                    is Either.Left -> errorResponse(errorMapper.mapErrors(response.value))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                val response = result.getOrNull()
                // Unlike getUser, this updates only the user and profile, and leaves
                // InvestAccountsStore unchanged.
                if (response != null) {
                    userManager.updateUser(response.user)
                    userManager.updateProfile(response.profile)
                }
            }
    }

    /**
     * The error result is what cancelCloseThenGetUser forwards unchanged, while a success result
     * leads it to call getUser with its default arguments.
     */
    fun cancelClose() = run {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // The success value is Unit, and emissions stay on an io thread.
        rxSingle { userClient.cancelClose(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> successResponse(Unit)
                    is Either.Left -> errorResponse(errorMapper.mapErrors(response.value))
                }
            }
    }

    // Reloads the user only when cancelling the closure succeeded; otherwise passes the errors on.
    fun cancelCloseThenGetUser() =
        cancelClose()
            .flatMap { response ->
                when (response) {
                    is Either.Right -> getUser()
                    is Either.Left -> Single.just(errorResponse(response.value))
                }
            }
}
