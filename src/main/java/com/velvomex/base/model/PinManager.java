/*
 * Checks a PIN against a fixed length, stores it, then compares a second entry against it,
 * reporting each result to a listener. setPin must succeed before confirmPin; a mismatch
 * increments a failure count that the listener receives together with the attempts left.
 */
package com.velvomex.base.model;

import com.velvomex.utils.Predicates;
import com.velvomex.utils.predicate.Predicate;

public class PinManager {

    private final int pinLength;
    public final int maxAttempts;

    private final Predicate pinValidator;
    private final PinListener listener;

    private int failedAttempts;

    private String pin;
    private String confirmPin;

public PinManager(int pinLength, int maxAttempts, PinListener listener) {
    this.pinLength = pinLength;
    this.maxAttempts = maxAttempts;
    // The validator is built once from pinLength, so setPin and confirmPin both judge entries by
    // that exact length.
    this.pinValidator = Predicates.exactLength(pinLength);
    this.listener = listener;
}

public boolean isCurrentPinValid() {
    return isValid(this.pin);
}

public boolean isValid(String pin) {
    return pinValidator.test(pin);
}

public void setPin(String pin) {

    if (!isValid(pin)) {
        throw new IllegalArgumentException("Pin is invalid!");
    }

    this.pin = pin;
    this.listener.onPinSet(pin);
}

public void confirmPin(String confirmPin){
    // This guards against confirmPin running before a successful setPin, since pin is assigned
    // only after passing validation.
    if (!isValid(this.pin)) {
        throw new IllegalStateException("Pin was not set!");
    }

    if (!isValid(confirmPin)) {
        throw new IllegalArgumentException("Pin confirmation is invalid!");
    }

    this.confirmPin = confirmPin;

    if (this.pin.equals(confirmPin)) {
        this.listener.onPinConfirmed(this.pin);
    }else{
        this.failedAttempts++;
        // Remaining is maxAttempts minus failures so far: with maxAttempts 3, the first mismatch
        // reports 1 failed and 2 remaining.
        this.listener.onPinMismatch(this.failedAttempts, this.maxAttempts - this.failedAttempts);
    }

}

public interface PinListener {
    void onPinSet(String pin);
    void onPinConfirmed(String pin);
    void onPinMismatch(int failedCount, int remainingCount);
}


}
