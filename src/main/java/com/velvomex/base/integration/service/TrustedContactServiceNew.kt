/*
 * Submits the current user's trusted-contact choice to the monolith and returns the resulting
 * opt-out status, with the call on the IO scheduler and errors passed through the shared error
 * mapper.
 */
package com.velvomex.base.integration.service

import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.trustedcontacts.TrustedContactResponseMapper
import com.velvomex.client.monolith.trustedcontacts.MonolithTrustedContactsClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class TrustedContactServiceNew(
    private val client: MonolithTrustedContactsClient,
    private val errorMapper: MonolithErrorMapper,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val trustedContactResponseMapper: TrustedContactResponseMapper,
) {
    /**
     * The user ID is looked up when this method is called, on the calling thread, not when the
     * Single is subscribed.
     */
    fun submitTrustedContacts(
        optOut: Boolean,
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
    ) = userIdMapper.toClient(userManager.requireUser().id).let { clientUserId ->
        rxSingle {
            client.submitTrustedContact(clientUserId, optOut, email, firstName, lastName)
        }.subscribeOn(Schedulers.io())
            .map {
                // Left becomes a mapped error, while Right keeps only the opt-out status from the
                // mapped response.
                it.mapLeft { error -> errorMapper.mapErrors(error) }
                    .map { response -> trustedContactResponseMapper.map(response).trustedContactOptOutStatus }
            }
    }
}
