/*
 * Holds view ID resources for the citizenship screens as static int fields, each copied from this
 * package's R.id when the class initializes. The binding classes read every lookup ID from here,
 * so changing a value changes which view their bind calls find and which resource name their
 * missing-view error reports. Like the string IDs, these fields are not final and so are not
 * compile-time constants.
 */
package com.velvomex.features.onboarding.signup.citizenship;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class CitizenshipViewIds {
    public static int addressField = R.id.addressField;
    public static int backButton = R.id.backButton;
    public static int cityField = R.id.cityField;
    public static int countryInput = R.id.countryInput;
    public static int countryLabel = R.id.countryLabel;
    public static int divider = R.id.divider;
    public static int flagImage = R.id.flagImage;
    public static int groupCitizenship = R.id.groupCitizenship;
    public static int helperText = R.id.helperText;
    public static int nextButton = R.id.nextButton;
    public static int scrollView = R.id.scrollView;
    public static int skipButton = R.id.skipButton;
    public static int stateLabel = R.id.stateLabel;
    public static int streetField = R.id.streetField;
    public static int submitButton = R.id.submitButton;
    public static int titleText = R.id.titleText;
    public static int zipField = R.id.zipField;
    // automations: the custodial sign-up's citizenship list (CitizenshipFragment)
    public static int recyclerView = R.id.recycler_view;
}
