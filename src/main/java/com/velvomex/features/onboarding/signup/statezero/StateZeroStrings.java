/*
 * Holds the string resource ids for the state zero screens as plain static ints. The hero image
 * entry is read from R.string rather than written as a literal.
 */
package com.velvomex.features.onboarding.signup.statezero;

public abstract class StateZeroStrings {

    //string resource ids
    public static int titleText = 2132025027;
    public static int subtitleText = 2132025028;
    public static int primaryButtonText = 2132025029;
    public static int secondaryButtonText = 2132025030;
    public static int learnMoreText = 2132025031;
    public static int errorText = 2132025032;
    public static int skipText = 2132025033;
    public static int continueText= 2132025034;
    public static int backText = 2132025035;

    // the primer's hero image
    public static int heroImageUrl = R.string.state_zero_hero_image_url;
}
