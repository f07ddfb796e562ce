package com.velvomex.features.homeinsurance;

/**
 * The numeric suffixes are labels, not offsets, and the values cannot be computed from them.
 * Fields are non-final, so every read loads the stored value at runtime, and reassigning one
 * changes what later readers see.
 */
public abstract class HomeInsuranceStrings {
    public static int stringResource01 = 2132023055;
    public static int stringResource02 = 2132023056;
    /**
     * Values ascend with gaps. For example, stringResource02 is 2132023056 but stringResource03 is
     * 2132023059.
     */
    public static int stringResource03 = 2132023059;
    public static int stringResource04 = 2132023060;
    public static int stringResource05 = 2132023061;
    public static int stringResource06 = 2132023062;
    public static int stringResource07 = 2132023063;
    public static int stringResource08 = 2132023064;
    public static int stringResource09 = 2132023065;
    public static int stringResource10 = 2132023066;
    public static int stringResource11 = 2132023067;
    public static int stringResource12 = 2132023068;
    public static int stringResource13 = 2132023069;
    public static int stringResource14 = 2132023070;
    public static int stringResource15 = 2132023071;
    public static int stringResource16 = 2132023072;
    public static int stringResource17 = 2132023073;
    /**
     * Holds the value directly after stringResource17, 2132023073 + 1 = 2132023074, even though
     * its suffix jumps from 17 to 19.
     */
    public static int stringResource19 = 2132023074;
    public static int stringResource20 = 2132023075;
    public static int stringResource21 = 2132023076;
    public static int stringResource22 = 2132023077;
    public static int stringResource23 = 2132023079;
    public static int stringResource24 = 2132023080;
    public static int stringResource25 = 2132023081;
    public static int stringResource26 = 2132023085;
    public static int stringResource27 = 2132023086;
    public static int stringResource28 = 2132023087;
    public static int stringResource29 = 2132023088;
    public static int stringResource30 = 2132023089;
    public static int stringResource31 = 2132023090;
    public static int stringResource32 = 2132023091;
    public static int stringResource33 = 2132023092;
    public static int stringResource34 = 2132023093;
    public static int stringResource35 = 2132023095;
    public static int stringResource36 = 2132023096;
    /**
     * Sits between stringResource36 and stringResource37 in value, one above stringResource36 and
     * one below stringResource37.
     */
    public static int stringResource36b = 2132023097;
    public static int stringResource37 = 2132023098;
    public static int stringResource38 = 2132023099;
    public static int stringResource39 = 2132023100;
    public static int stringResource40 = 2132023101;
    public static int stringResource41 = 2132023102;
    public static int stringResource42 = 2132023103;
    public static int stringResource43 = 2132023104;
    public static int stringResource44 = 2132023105;
    public static int stringResource45 = 2132023106;
    public static int stringResource46 = 2132023107;
    public static int stringResource47 = 2132023108;
    public static int stringResource48 = 2132023109;
    public static int stringResource49 = 2132023110;
    public static int stringResource50 = 2132023111;
    public static int stringResource51 = 2132023112;
    public static int stringResource52 = 2132023114;
    public static int stringResource53 = 2132023115;
    public static int stringResource54 = 2132023116;
    public static int stringResource55 = 2132023117;
    public static int stringResource56 = 2132023118;
    public static int stringResource57 = 2132023119;
}
