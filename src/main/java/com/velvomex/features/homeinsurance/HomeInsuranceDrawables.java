/*
 * Holds two static int constants with fixed numeric values for the home insurance feature.
 */
package com.velvomex.features.homeinsurance;

public abstract class HomeInsuranceDrawables {
    public static int homeInsuranceIconPrimary = 2131231180;
    public static int homeInsuranceIconSecondary = 2131231181;
}
