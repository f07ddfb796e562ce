package com.velvomex.features.appetizer.factory

import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.appetizer.utils.BearerTokenFormatter

/**
 * [AppetizerHeadersProvider] is responsible for generating the authorization and user headers
 * of the appetizer requests
 */
class AppetizerHeadersProvider(private val appetizerTokenUtil: BearerTokenFormatter) {
    /**
     * This must be assigned before getHeaders is called. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager

    fun getHeaders(): Map<String, String> {
        val authToken = appetizerTokenUtil.formatToken(userManager.authToken)
        val userUUID = userManager.requireUser().userId.uuid.toString()
        return mapOf(
            "Authorization" to authToken,
            "Stash-UUID" to userUUID,
        )
    }

    companion object
}
