/*
 * Loads the current user's restricted-account message from the monolith client and converts it
 * into a router screen model. The work is lazy: rxSingle runs the suspending client call on the IO
 * scheduler once subscribed, and the Either it returns is kept, with both sides mapped.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.statusmessage.RestrictedResponseMapper
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.statusmessage.MonolithStatusMessageClient
import com.velvomex.client.monolith.statusmessage.model.RestrictedResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.router.mapper.RestrictedScreenModelMapper

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class StatusMessagesService(
    private val client: MonolithStatusMessageClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val restrictedResponseMapper: RestrictedResponseMapper,
    private val restrictedScreenModelMapper: RestrictedScreenModelMapper
) {
    /**
     * The user id comes from userId here, while the other services read id; it is resolved right
     * away when this method is called.
     */
    fun getRestrictedMessage() = run {
        val userId = userManager.requireUser().userId.let(userIdMapper::toClient)
        rxSingle {
            client.requestRestrictedMessage(userId)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> response.mapRestrictedResult() }
    }

    /**
     * A success passes through two mappers in order, first into the restricted response model and
     * then into the router model; an error goes through the shared monolith error mapper.
     */
    private fun Either<MonolithError, RestrictedResponse>.mapRestrictedResult() = when (this) {
        is Either.Right -> value
            .let(restrictedResponseMapper::mapRestrictedResponse)
            .let(restrictedScreenModelMapper::toRouterModel)
            .let { Either.Right(it) }

        is Either.Left -> errorMapper.mapErrors(value)
            .let { Either.Left(it) }
    }
}
