/*
 * Groups FieldValidator instances so that one call validates all of them or checks whether any
 * reports a change. An empty group validates as true and reports no changes.
 */
package com.velvomex.alnozo.home;

import com.velvomex.util.FieldValidator;

import java.util.ArrayList;
import java.util.List;

public class FieldsValidator {

    private final List<FieldValidator> validators = new ArrayList<>();

    public void addField(FieldValidator fieldValidator) {
        validators.add(fieldValidator);
    }

    public boolean validate(boolean isOptional) {
        boolean result = true;
        // There is no early exit, so every validator runs. With three validators where only the
        // second fails, all three still run and the result is false.
        for (FieldValidator fieldValidator : validators) {
            if (!fieldValidator.validate(isOptional)) {
                result = false;
            }
        }
        return result;
    }

    public boolean anyChanges() {
        // Stops at the first validator that reports a change.
        for (FieldValidator fieldValidator : validators) {
            if (fieldValidator.anyChanges()) {
                return true;
            }
        }
        return false;
    }
}
