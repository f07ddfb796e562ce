/*
 * Carries the flags for one identity-verification flow run plus the origin it was started from;
 * all three fields take part in equality and hashing.
 */
package com.velvomex.features.onboarding.signup.identityverification.model

class IdentityVerificationFlowConfig(
    val isFirstStatusCheck: Boolean,
    val isAdvisoryEsigComplete: Boolean,
    val origin: IdentityVerificationOrigin,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityVerificationFlowConfig) return false

        if (isFirstStatusCheck != other.isFirstStatusCheck) return false
        if (isAdvisoryEsigComplete != other.isAdvisoryEsigComplete) return false
        if (origin != other.origin) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a 31 multiplier, matching the set compared in
        // equals so equal configs hash alike.
        var result = isFirstStatusCheck.hashCode()
        result = 31 * result + isAdvisoryEsigComplete.hashCode()
        result = 31 * result + origin.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdentityVerificationFlowConfig(isFirstStatusCheck=$isFirstStatusCheck, isAdvisoryEsigComplete=$isAdvisoryEsigComplete, origin=$origin)"
    }
}
