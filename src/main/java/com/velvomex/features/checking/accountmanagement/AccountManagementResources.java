package com.velvomex.features.checking.accountmanagement;

/**
 * String resource ids for account management screens. The ids are not contiguous. The fields are
 * non-final statics, so they are not compile-time constants and cannot be used as switch case
 * labels or annotation values.
 */
public abstract class AccountManagementResources {
    public static int accountManagementStringId1 = 2132019902;
    public static int accountManagementStringId2 = 2132019903;
    public static int accountManagementStringId3 = 2132019904;
    public static int accountManagementStringId4 = 2132019912;
    public static int accountManagementStringId5 = 2132019918;
    public static int accountManagementStringId6 = 2132019919;
    public static int accountManagementStringId7 = 2132019920;
    public static int accountManagementStringId8 = 2132019922;
    public static int accountManagementStringId9 = 2132019923;
    public static int accountManagementStringId10 = 2132019924;
    public static int accountManagementStringId11 = 2132019933;
    public static int accountManagementStringId12 = 2132019934;
    public static int accountManagementStringId13 = 2132019935;
    public static int accountManagementStringId14 = 2132019936;
    public static int accountManagementStringId15 = 2132019937;
    public static int accountManagementStringId16 = 2132019938;
    public static int accountManagementStringId17 = 2132019939;
    public static int accountManagementStringId18 = 2132019942;
}
