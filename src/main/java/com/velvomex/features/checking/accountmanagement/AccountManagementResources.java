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

    // The names the screens read, in their alphabetical order over the numbered ids above.
    public static int accountManagementTitle = accountManagementStringId1;
    public static int accountsTitle = accountManagementStringId2;
    public static int addressTitle = accountManagementStringId3;
    public static int cardActivation = accountManagementStringId4;
    public static int cardManagement = accountManagementStringId5;
    public static int cardTitle = accountManagementStringId6;
    public static int changeAddress = accountManagementStringId7;
    public static int contactUs = accountManagementStringId8;
    public static int depositCheck = accountManagementStringId9;
    public static int disputeCharge = accountManagementStringId10;
    public static int disputeChargeDevUrl = accountManagementStringId11;
    public static int disputeChargeUrl = accountManagementStringId12;
    public static int legal = accountManagementStringId13;
    public static int moveMoney = accountManagementStringId14;
    public static int stashSettings = accountManagementStringId15;
    public static int statements = accountManagementStringId16;
    public static int statementsTitle = accountManagementStringId17;
    public static int supportTitle = accountManagementStringId18;
}
