/*
 * Accepts only strings made of letters, digits, spaces, dots, underscores and hyphens.
 */
package com.velvomex.features.plastic.ui.factory.inputFilters;

import com.velvomex.utils.predicate.Predicate;

import kotlin.text.Regex;

public final class AllowedCharactersPredicate implements Predicate {

    /**
     * Anchored at both ends with +, so "Card-1.A" passes, "Card#1" fails, and null or empty text
     * fails.
     */
    private final Regex allowedPattern = new Regex("^[ a-zA-Z0-9._-]+$");

    @Override
    public boolean test(Object text) {
        // Any input that is not a String throws ClassCastException here.
        return isAllowed((String) text);
    }

    // A null text is checked as an empty one.
    public boolean isAllowed(String text) {
        String safeText = text != null ? text : "";
        return allowedPattern.matches(safeText);
    }
}
