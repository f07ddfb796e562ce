/*
 * Checks a PIN entry against a stored PIN and reports each outcome to a listener.
 * setCurrentPinVerification first rejects input that fails a format check built from the stored
 * PIN's length. It then either reports success, or increments the attempt count and reports the
 * failure with the attempts left. The count is never compared with maxAttempts here, so any
 * lockout decision rests with the listener.
 */
package com.velvomex.alnozo.pin;

import com.velvomex.util.FormFieldPredicate;
import com.velvomex.util.FormValidator;

public class VerifyPinModel {

    private final int maxAttempts;
    private final String currentPin;
    private final VerifyPinListener verifyPinListener;
    private final FormFieldPredicate pinPredicate;
    private int attempt;
    private String currentPinVerification;

    public VerifyPinModel(int maxAttempts, String currentPin, VerifyPinListener
            verifyPinListener) {
        this.maxAttempts = maxAttempts;
        this.currentPin = currentPin;
        // The format rule is built from the stored PIN's length, so an entry of a different length
        // never passes.
        pinPredicate = FormValidator.pinPredicate(currentPin.length());
        this.verifyPinListener = verifyPinListener;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int attempt) {
        // Lets a caller set the count directly; later failures count on from this value.
        this.attempt = attempt;
    }

    public boolean isCurrentPinVerified() {
        return isPinValid(currentPinVerification) && currentPinVerification.equals(currentPin);
    }

    public boolean isPinValid(String pin) {
        return pinPredicate.validate(pin);
    }

    public void setCurrentPinVerification(String currentPinVerification) {
        // Invalid input throws without using up an attempt or notifying the listener.
        if (!isPinValid(currentPinVerification)) {
            throw new IllegalArgumentException("Pin is invalid!");
        }

        this.currentPinVerification = currentPinVerification;

        if (isCurrentPinVerified()) {
            verifyPinListener.onPinVerified(currentPinVerification);
        } else {
            // With maxAttempts 3 and two earlier failures, attempt becomes 3 and the listener
            // receives (3, 0).
            attempt++;
            verifyPinListener.onPinVerificationFailed(attempt, maxAttempts - attempt);
        }
    }

    public interface VerifyPinListener {
        void onPinVerified(String pin);

        void onPinVerificationFailed(int attemptNumber, int attemptsRemaining);
    }
}
