/*
 * Builds string predicates. exactLength accepts a non-blank string whose length equals the given
 * count.
 */
package com.velvomex.utils;

import com.velvomex.utils.predicate.Predicate;

public final class Predicates {
    public static final Predicates INSTANCE = new Predicates();

    private static final boolean matchesExactLength(int length, String value) {
        return Validators.isNotBlank(value) && value.length() == length;
    }

    private Predicates() {
    }

    public static final Predicate exactLength(final int length) {
        return new Predicate() {
            @Override
            public boolean test(Object t) {
                // The argument is cast to String, so a non-String input throws ClassCastException.
                return matchesExactLength(length, (String) t);
            }
        };
    }
}
