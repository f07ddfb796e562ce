/*
 * Collects FieldValidators and checks them together. It either stops at the first failure or runs
 * every validator so that each listener hears its own result.
 */
package com.velvomex.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ValidatorGroup {

    /**
     * A raw list that holds only FieldValidators. getValidators hands out this same list, so
     * changes made through it affect the group.
     */
    private final List validators = new ArrayList();

    public void add(FieldValidator validator) {
        validators.add(validator);
    }

    public void addAll( FieldValidator... validators ) {
        this.validators.addAll( Arrays.asList( validators ) );
    }

    public void clear() {
        validators.clear();
    }

    public List getValidators() {
        return validators;
    }

    public boolean isEmpty() {
        return validators.isEmpty();
    }

    public boolean validateAll( boolean updateListener ) {
        // Short-circuits: returns false at the first failing validator, so later validators
        // neither run nor notify their listeners. An empty group returns true.
        Iterator validators = this.validators.iterator();
        do {
            if( !validators.hasNext() ) {
                return true;
            }
        } while( ((FieldValidator)validators.next()).validate( updateListener ) );

        return false;
    }

    /**
     * validateAll under the name the verification screens use.
     */
    public boolean validate( boolean updateListener ) {
        return validateAll( updateListener );
    }

    /**
     * Runs every validator even after a failure, so with updateListener true each field shows its
     * own error. An empty group returns true.
     */
    public boolean validateAllNoShortCircuit( boolean updateListener ) {

        boolean allValid = true;
        for( FieldValidator validator : (List<FieldValidator>)validators ) {
            final boolean isValid = validator.validate( updateListener );
            if( !isValid ) {
                allValid = false;
            }
        }
        return allValid;
    }
}
