/*
 * Holds mutable registration flow state: an opt-out status that starts null and a completion flag
 * that starts false.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.api.alnozo.model.TrustedContactOptOutStatus

class RegistrationFlowStateModel {
    var trustedContactOptOutStatus: TrustedContactOptOutStatus? = null
    var isFinraQuestionsComplete: Boolean = false
}
