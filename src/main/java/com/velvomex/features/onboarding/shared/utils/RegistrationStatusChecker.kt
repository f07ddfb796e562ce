/*
 * Answers yes-or-no questions about registration progress, using the user manager and the
 * registration flow state model.
 */
package com.velvomex.features.onboarding.shared.utils

import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.model.RegistrationFlowStateModel
import com.velvomex.utils.Validators

class RegistrationStatusChecker(
    private val userManager: UserManager,
    private val registrationFlowStateModel: RegistrationFlowStateModel
) {

    fun hasStoredProfileField(): Boolean =
        Validators.isNotBlank(userManager.getProfile()?.phoneNumber)

    /**
     * True only when a phone number verification exists and its isVerified returns true.
     */
    fun hasInvestorFlag(): Boolean =
        userManager.requireUser().let { user ->
            user.phoneNumberVerification != null && user.phoneNumberVerification?.isVerified() == true
        }

    /**
     * Any recorded opt-out status counts, whatever its value; only null means there is none.
     */
    fun hasTrustedContactOptOut(): Boolean =
        registrationFlowStateModel.trustedContactOptOutStatus != null
}
