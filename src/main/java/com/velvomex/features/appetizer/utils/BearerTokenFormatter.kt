/*
 * Adds the "Bearer " prefix to a raw token only when the user manager matches it as the access
 * token, and otherwise returns it unchanged.
 */
package com.velvomex.features.appetizer.utils

import com.velvomex.datamanager.user.UserManager

class BearerTokenFormatter(
        private val userManager: UserManager) {

    fun formatToken(rawToken: String): String {
        return if (userManager.matchesAccessToken(rawToken)) {
            "Bearer " + rawToken
        } else {
            rawToken
        }
    }

    companion object
}
