/*
 * Holds the layout resource ids for the primer, home and item views as plain ints.
 */
package com.velvomex.features.onboarding.signup.statezero;

public abstract class StateZeroLayouts {

    public static int primerLayout = 2131559292;
    public static int homeLayout = 2131559293;
    public static int itemLayout = 2131559294;
}
