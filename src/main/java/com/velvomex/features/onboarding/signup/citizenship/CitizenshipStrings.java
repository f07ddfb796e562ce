/*
 * Keeps the citizenship sign-up screens' string resource IDs in static int fields. The numbered
 * fields carry literal values, and the named header and visa-label fields copy entries from this
 * package's R.string when the class is initialized. None of the fields is final, so none is a
 * compile-time constant: they cannot serve as switch case labels or annotation arguments, and an
 * assignment anywhere changes what every later reader gets.
 */
package com.velvomex.features.onboarding.signup.citizenship;

/**
 * This class defines string resource IDs accessible by this feature.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class CitizenshipStrings {
    // These literal IDs are fixed numbers, not resolved from resource names like the R.string
    // entries further down.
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

    // The headers of the citizenship choices and the visa type labels, by the names their readers use.
    public static int nationalityHeader = R.string.nationality_header;
    public static int residencyHeader = R.string.residency_header;
    public static int visaTypeHeader = R.string.visa_type_header;
    // Each R.string read happens once, during class initialization; R resolves to this package's
    // class because it is not imported.
    public static int visaTypeB1 = R.string.visa_type_b1;
    public static int visaTypeC1 = R.string.visa_type_c1;
    public static int visaTypeE1 = R.string.visa_type_e1;
    public static int visaTypeE2 = R.string.visa_type_e2;
    public static int visaTypeE3 = R.string.visa_type_e3;
    public static int visaTypeF1 = R.string.visa_type_f1;
    public static int visaTypeH1B = R.string.visa_type_h1b;
    public static int visaTypeH2B = R.string.visa_type_h2b;
    public static int visaTypeH3 = R.string.visa_type_h3;
    public static int visaTypeK1 = R.string.visa_type_k1;
    public static int visaTypeL1 = R.string.visa_type_l1;
    public static int visaTypeO1 = R.string.visa_type_o1;
    public static int visaTypeTN1 = R.string.visa_type_tn1;
    public static int visaTypeOther = R.string.visa_type_other;
    public static int visaTypeNone = R.string.visa_type_none;
}
