/*
 * A literal theme id and a plurals id, kept as reassignable statics.
 */
package com.velvomex.base.resources;

public abstract class ThemeResources {
    public static int theme1 = 2131886082;
    public static int pinAttemptsRemaining = R.plurals.pin_attempts_remaining;

}
