/*
 * Keeps two layout resource ids in static int fields that callers read by name.
 */
package com.velvomex.features.onboarding.signup.main;

public abstract class ExtraLayoutIds {
    public static int layoutFirstId = 2131689498;
    public static int layoutSecondId = 2131689499;
}
