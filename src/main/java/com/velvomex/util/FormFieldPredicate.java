package com.velvomex.util;

/**
 * defines a 'behavior' of a predicate which is used for validation
 */
public interface FormFieldPredicate
{
    /**
     * Performs form field validation for a specific type e.g. email, phone.
     * @param value the value of the form field
     * @return true if the value passes the predicate, else false.
     */
    public boolean validate(String value);
}
