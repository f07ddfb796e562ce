/*
 * Static int layout identifiers for the home insurance screens: nine fields hold fixed numeric
 * literals, and nine named fields copy their values from R.layout when the class is first
 * initialized.
 */
package com.velvomex.features.homeinsurance;

public abstract class HomeInsuranceLayouts {
    /**
     * The numbered fields are plain literals, so their values stay as written here and do not
     * follow the named fields below.
     */
    public static int homeInsuranceLayout1 = 2131558889;
    public static int homeInsuranceLayout2 = 2131558890;
    public static int homeInsuranceLayout3 = 2131558891;
    public static int homeInsuranceLayout4 = 2131558892;
    public static int homeInsuranceLayout5 = 2131558893;
    public static int homeInsuranceLayout6 = 2131558894;
    public static int homeInsuranceLayout7 = 2131558895;
    public static int homeInsuranceLayout8 = 2131558896;
    public static int homeInsuranceLayout9 = 2131558897;
    // content: the names the home insurance bindings and holders read
    public static int homeInsuranceActionList = R.layout.home_insurance_action_list;
    /**
     * Each named field takes its value from R.layout at class initialization, so renaming or
     * deleting a layout file breaks the build until the matching right-hand side here is updated.
     */
    public static int homeInsuranceButtonList = R.layout.home_insurance_button_list;
    public static int homeInsuranceDetail = R.layout.home_insurance_detail;
    public static int homeInsuranceDualButton = R.layout.home_insurance_dual_button;
    public static int homeInsuranceHeader = R.layout.home_insurance_header;
    public static int homeInsuranceList = R.layout.home_insurance_list;
    public static int homeInsurancePayment = R.layout.home_insurance_payment;
    public static int homeInsuranceRecyclerButton = R.layout.home_insurance_recycler_button;
    /**
     * Every named field points at a layout whose file name starts with home_insurance_, and the
     * rest of the name is the snake_case form of the field name, for example homeInsuranceSummary
     * to home_insurance_summary.
     */
    public static int homeInsuranceSummary = R.layout.home_insurance_summary;
}
