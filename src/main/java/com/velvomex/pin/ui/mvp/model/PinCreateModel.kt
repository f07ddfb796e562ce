/*
 * Runs a two-step PIN entry. The first entry that passes the predicate is stored and emitted on
 * the first-pin subject, and every later entry is compared with it. A match is emitted on the
 * match subject; a mismatch increments the attempt count and emits a FailureResult. The reset
 * method clears the stored entry so the next entry becomes the first again.
 */
package com.velvomex.pin.ui.mvp.model

import com.velvomex.designcomponents.views.PinWidget
import com.velvomex.utils.predicate.Predicate
import io.reactivex.subjects.PublishSubject

class PinCreateModel(
    private var firstPin: String?,
    private val maxAttempts: Int,
    private val pinPredicate: Predicate<in String?>
) : PinWidget.OnPinChangedListener {
    /**
     * Counts mismatched confirmations only. A match leaves it unchanged, and only reset sets it
     * back to zero.
     */
    private var attemptCount: Int = 0
    private var lastPin: String? = null
    /**
     * PublishSubject does not replay, so subscribers only see entries made after they subscribe.
     */
    private val firstPinSubject = PublishSubject.create<String>()
    private val matchSubject = PublishSubject.create<String>()
    private val failureSubject = PublishSubject.create<FailureResult>()

    override fun onPinChanged(enteredPin: String?, key: String) {
        if (pinPredicate.test(enteredPin)) {
            // The non-null assertion holds only when pinPredicate rejects null input.
            enterPin(enteredPin!!)
        }
    }

    fun getAttemptCount() = attemptCount

    fun getMaxAttempts() = maxAttempts

    fun getFailureSubject() = failureSubject

    fun getMatchSubject() = matchSubject

    fun getFirstPinSubject() = firstPinSubject

    fun isFirstPinValid() = pinPredicate.test(firstPin)

    fun confirmPin(pin: String) {
        lastPin = pin

        // If the first entry matches confirmation, we accept pin
        if (firstPin == pin) {
            matchSubject.onNext(pin)
        } else {
            // For example, with maxAttempts 3, a second mismatch emits FailureResult(2, 3).
            attemptCount++
            failureSubject.onNext(FailureResult(attemptCount, maxAttempts))
        }
    }

    fun enterPin(pin: String) {
        // If first entry hasn't been set, will assume that this entry will be the first entry
        if (firstPin == null) {
            firstPin = pin
            firstPinSubject.onNext(pin)
        } else {
            confirmPin(pin)
        }
    }

    fun reset() {
        firstPin = null
        lastPin = null
        attemptCount = 0
    }
}
