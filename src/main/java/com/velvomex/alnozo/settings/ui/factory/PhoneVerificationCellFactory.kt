/*
 * Chooses the phone verification alert cell from the verification state, the same way
 * EmailVerificationCellFactory does, but it reads isVerified() as a method.
 */
package com.velvomex.alnozo.settings.ui.factory

import com.velvomex.designcomponents.cellslegacy.model.AlertStatus
import com.velvomex.designcomponents.cellslegacy.model.SimpleRedirectViewModel
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.internal.models.PhoneNumberVerification2

class PhoneVerificationCellFactory {
    lateinit var cellFactory: OnboardingFieldFactory

    fun createPhoneVerificationCell(
        phoneNumberVerification: PhoneNumberVerification2?,
        onVerifyPhoneClick: () -> Unit
    ): SimpleRedirectViewModel {
        // A null verification and a false result both lead to the failure alert with the verify
        // action. The success alert does not use onVerifyPhoneClick.
        return if (phoneNumberVerification?.isVerified() == true) {
            cellFactory.createRedirectDisabledAlert(
                com.velvomex.applegacy.StyleIds.phone_verified_message,
                AlertStatus.SUCCESS
            )
        } else {
            cellFactory.createAlertWithAction(
                com.velvomex.applegacy.StyleIds.phone_not_verified_message,
                AlertStatus.FAILURE,
                onVerifyPhoneClick
            )
        }
    }
}
