/*
 * Pairs a fraud-screen result with the verification that comes back alongside it; equality
 * requires both parts to match, and the hash code combines both so equal instances hash alike.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.model

class FraudScreenResponse2 (
    val fraudScreen: FraudScreen2,
    val verification: Verification2
){
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FraudScreenResponse2) return false
        if (fraudScreen != o.fraudScreen) return false
        return if (verification != o.verification) false else true
    }

    override fun hashCode(): Int {
        var result = fraudScreen.hashCode()
        // Multiplying by 31 before adding makes the result depend on field order, keeping it
        // consistent with the field-by-field equals above.
        result = 31 * result + verification.hashCode()
        return result
    }

    override fun toString(): String = "FraudScreenResponse(fraudScreen=$fraudScreen, verification=$verification)"
}
