/*
 * Tracks the two-step entry of a new PIN, first the PIN then its confirmation, and counts
 * mismatched confirmations. Length checks use a FormValidator predicate built from the given PIN
 * length, and each step reports its outcome through CreatePinListener, so callers drive their UI
 * from those callbacks rather than from return values.
 */
package com.velvomex.alnozo.pin;

import com.velvomex.util.FormFieldPredicate;
import com.velvomex.util.FormValidator;

/**
 * Holds a new PIN and its confirmation and counts failed confirmations.
 */
public class CreatePinModel {
    /**
     * Package-private so the PIN screens in this package can show the limit.
     */
    final int maxAttempts;
    private final FormFieldPredicate pinPredicate;
    private final CreatePinListener createPinListener;
    private int attempt;
    private String pin;

    public CreatePinModel(int pinLength, int maxAttempts, CreatePinListener createPinListener) {
        this.maxAttempts = maxAttempts;
        this.createPinListener = createPinListener;
        pinPredicate = FormValidator.pinPredicate(pinLength);
    }

    public boolean isPinValid(String pin) {
        return pinPredicate.validate(pin);
    }

    public boolean isPinValid() {
        return isPinValid(pin);
    }

    public void setPin(String pin) {
        // The listener is called even if the PIN is null or invalid; isPinValid must be checked by
        // the caller.
        this.pin = pin;
        createPinListener.onPinSet(pin);
    }

    public void setPinConfirmation(String pinConfirmation) {
        // Throws on a null confirmation; if no PIN was set yet, the comparison simply fails and
        // counts an attempt.
        if (pinConfirmation.equals(pin)) {
            createPinListener.onPinConfirmed(pin);
        } else {
            // With a limit of 3, the first mismatch reports attempt 1 and 2 left; attemptsLeft can
            // go negative if calls continue.
            attempt++;
            createPinListener.onPinConfirmationFailed(attempt, maxAttempts - attempt);
        }
    }

    /**
     * Clears state silently; the listener is not notified.
     */
    public void reset() {
        pin = null;
        attempt = 0;
    }

    public interface CreatePinListener {
        void onPinSet(String pin);

        void onPinConfirmed(String pin);

        void onPinConfirmationFailed(int attempt, int attemptsLeft);
    }
}
