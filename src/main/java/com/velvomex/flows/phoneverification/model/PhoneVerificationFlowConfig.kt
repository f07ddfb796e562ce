package com.velvomex.flows.phoneverification.model

import com.velvomex.api.phoneverification.models.PhoneNumberModel
import com.velvomex.api.phoneverification.models.PhoneVerificationOrigin

/**
 * Configuration model to start the phone verification flow
 */
data class PhoneVerificationFlowConfig(val shouldVerifyPhone: Boolean,
                                       val skipEnabled: Boolean,
                                       val origin: PhoneVerificationOrigin,
                                       val verificationOnly: Boolean,
                                       val phoneNumberModel: PhoneNumberModel?,
                                       private val showOptIn: Boolean)
