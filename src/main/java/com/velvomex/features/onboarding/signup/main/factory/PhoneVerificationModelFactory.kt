/*
 * Builds the inputs for phone verification: a phone number model parsed from a fixed number
 * string, and a registration-origin flow config that wraps a number model supplied by the caller.
 * The two config builders pass identical arguments except the fourth boolean, so callers pick
 * between them by that flag alone.
 */
package com.velvomex.features.onboarding.signup.main.factory

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.velvomex.api.phoneverification.models.PhoneNumberModel
import com.velvomex.api.phoneverification.models.PhoneVerificationOrigin
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.phoneverification.model.PhoneVerificationFlowConfig
import com.velvomex.utils.PhoneNumberFormatter

class PhoneVerificationModelFactory (
    private val userManager: UserManager,
    private val phoneNumberUtils: PhoneNumberFormatter
) {
    /**
     * The fold's first branch turns a NumberParseException into null instead of letting it escape,
     * so callers must handle a null result. A successful parse is wrapped with false as the
     * model's first argument.
     */
    fun parseTestPhoneNumber(): PhoneNumberModel? {
        return phoneNumberUtils.parseNumber("1552340678").fold(
            { _: NumberParseException ->
                null
            },
            { newModel: Phonenumber.PhoneNumber ->
                PhoneNumberModel(
                    false,
                    newModel
                )
            }
        )
    }

    fun createRegistrationVerificationModel(
        phoneNumberModel: PhoneNumberModel,
    ): PhoneVerificationFlowConfig {
        return PhoneVerificationFlowConfig(
            true,
            false,
            PhoneVerificationOrigin.Registration,
            false,
            phoneNumberModel,
            true
        )
    }

    fun createRegistrationVerificationModelWithFlag(
        phoneNumberModel: PhoneNumberModel,
    ): PhoneVerificationFlowConfig {
        return PhoneVerificationFlowConfig(
            true,
            false,
            PhoneVerificationOrigin.Registration,
            true,
            phoneNumberModel,
            true
        )
    }
}
