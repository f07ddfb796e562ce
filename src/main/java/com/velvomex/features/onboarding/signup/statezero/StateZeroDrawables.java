/*
 * Holds the illustration drawable resource id as a plain static int.
 */
package com.velvomex.features.onboarding.signup.statezero;

public abstract class StateZeroDrawables {

    //drawable
    public static int illustration = 2131232033;
}
