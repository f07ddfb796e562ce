/*
 * Value holder wrapping one FraudScreenStatus; equality and hash code depend only on that status,
 * so two instances with the same status compare equal.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.model

class FraudScreen2(
    val status: FraudScreenStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FraudScreen2) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String = "FraudScreen(status=$status)"
}
