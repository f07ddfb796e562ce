/*
 * Answers whether the current profile has a non-empty citizenship country or encrypted SSN; with
 * no profile loaded, both checks return false.
 */
package com.velvomex.features.onboarding.shared.utils

import com.velvomex.datamanager.user.UserManager

class ProfileFieldChecker(
    private val userManager: UserManager
) {

    fun hasCitizenship(): Boolean =
        userManager.getProfile()?.citizenshipCountry.isNullOrEmpty().not()

    fun hasSecondaryId(): Boolean =
        userManager.getProfile()?.encryptedSsn.isNullOrEmpty().not()
}
