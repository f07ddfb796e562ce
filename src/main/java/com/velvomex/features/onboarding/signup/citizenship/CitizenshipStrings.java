package com.velvomex.features.onboarding.signup.citizenship;

/**
 * This class defines string resource IDs accessible by this feature.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class CitizenshipStrings {
    // The values are not consecutive: 2132020460 is followed by 2132020462. Refer to each string
    // by its field and never by an offset from the first one. The fields are not final, so readers
    // always get the current value, and the fields cannot be used as case labels.
    public static int citizenshipString01 = 2132020459;
    public static int citizenshipString02 = 2132020460;
    public static int citizenshipString03 = 2132020462;
    public static int citizenshipString04 = 2132020463;
    public static int citizenshipString05 = 2132020464;
    public static int citizenshipString06 = 2132020465;
    public static int citizenshipString07 = 2132020466;
    public static int citizenshipString08 = 2132020469;
    public static int citizenshipString09 = 2132020470;
    public static int citizenshipString10 = 2132020471;
    public static int citizenshipString11 = 2132020472;
    public static int citizenshipString12 = 2132020473;
    public static int citizenshipString13 = 2132020474;
    public static int citizenshipString14 = 2132020475;
    public static int citizenshipString15 = 2132020476;
    public static int citizenshipString16 = 2132020477;
    public static int citizenshipString17 = 2132020478;
    public static int citizenshipString18 = 2132020479;
    public static int citizenshipString19 = 2132020480;
    public static int citizenshipString20 = 2132020481;
    public static int citizenshipString21 = 2132020482;
    public static int citizenshipString22 = 2132020483;
    public static int citizenshipString23 = 2132020484;
    public static int citizenshipString24 = 2132020485;
    public static int citizenshipString25 = 2132020489;
}
