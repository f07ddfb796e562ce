/*
 * Holds mutable state for one verification flow. origin is lateinit, so reading it before it is
 * set throws UninitializedPropertyAccessException.
 */
package com.velvomex.flows.phoneverification.ui.mvp.flow

import com.velvomex.api.phoneverification.models.PhoneNumberModel
import com.velvomex.api.phoneverification.models.PhoneVerificationOrigin
import javax.inject.Inject

class PhoneVerificationFlowModel @Inject constructor() {
    var codeRequested = false
    var verified = false
    var verificationRequired = false
    var phoneNumber: PhoneNumberModel? = null
    lateinit var origin: PhoneVerificationOrigin
}
