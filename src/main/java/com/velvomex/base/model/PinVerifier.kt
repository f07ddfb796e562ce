/*
 * Checks a submitted PIN against the stored one, passing a match to the success listener and a
 * mismatch to the failure listener with attempt counts.
 */
package com.velvomex.base.model

import com.velvomex.utils.Predicates.exactLength
import com.velvomex.utils.predicate.Predicate

class PinVerifier(
    val maxAttempts: Int,
    private val currentPin: String,
    private val successPinListener: (String) -> Unit,
    private val failPinListener: (Int, Int) -> Unit
) {

    private var enteredPin: String? = null
    private val pinPredicate: Predicate<Any?> = exactLength(currentPin.length)

    var attemptCount = 0

    fun isPinCorrect() = isPinWellFormed(enteredPin) && (enteredPin == currentPin)

    fun isPinWellFormed(pin: String?) = pinPredicate.test(pin)

    fun submitPin(pin: String) {
        // A PIN rejected by the predicate built from currentPin's length throws
        // IllegalArgumentException and counts as no attempt.
        require(isPinWellFormed(pin)) { "Pin is invalid!" }
        enteredPin = pin
        if (isPinCorrect()) {
            successPinListener(pin)
        } else {
            // attemptCount is incremented before the remaining count is computed, so with
            // maxAttempts 3 the first miss reports (1, 2).
            failPinListener(++attemptCount, maxAttempts - attemptCount)
        }
    }

}
