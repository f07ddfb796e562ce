package com.velvomex.features.onboarding.signup.address.util

import com.velvomex.datamanager.user.UserManager

/**
 * Checks if an address is complete by determining if the user has
 * the city, state and zip field filled.
 *
 * @property userManager Manager to fetch user's information.
 */
class AddressCompletenessChecker {

    /**
     * Must be assigned before isAddressComplete is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager

    fun isAddressComplete(): Boolean {
        // A null profile makes all three fields read as empty, so the address counts as
        // incomplete.
        val profile = userManager.getProfile()
        return !profile?.homeCity.isNullOrEmpty() &&
            !profile?.homeState.isNullOrEmpty() &&
            !profile?.homePostalCode.isNullOrEmpty()
    }
}
