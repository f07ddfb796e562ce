/*
 * Wraps a single VerificationAction; two instances are equal, and hash alike, exactly when their
 * actions are equal, since enum constants compare by identity.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.model

class Verification2(
    val action: VerificationAction
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Verification2) return false
        return action == other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String = "Verification(action=$action)"
}
