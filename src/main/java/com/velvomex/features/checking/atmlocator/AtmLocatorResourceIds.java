/*
 * Integer resource ids for the ATM locator's texts, held as public static fields that are not
 * final, so callers read them by field name. The first group are literal values. The last four are
 * copied from R.string when the class initializes.
 */
package com.velvomex.features.checking.atmlocator;

public abstract class AtmLocatorResourceIds {
    /**
     * These literals are not linked to R. They match a resource only while the generated resource
     * numbering gives that resource the same value.
     */
    public static int text_searching_near = 2132019889;
    public static int text_pop_up_this_screen_allows_you_to_find_the_atms_closest_to_your_location_or_the_locatio = 2132019892;
    public static int text_for_security_reasons_we_need_your_permission_to_share_your_location_in_order_to_fi = 2132019893;
    public static int text_allow_access = 2132019894;
    public static int text_no_thanks = 2132019895;
    public static int text_continue = 2132019896;
    public static int text_atm_locator_location_disabled_default_message = 2132019897;
    public static int text_go_to_settings = 2132019898;
    public static int text_cancel = 2132019899;

    // the ATM list's toolbar title, header and each ATM's distance and address, read by name
    public static int toolbarTitle = R.string.atm_locator_title;
    public static int headerText = R.string.atm_locator_header;
    public static int headerButtonText = R.string.atm_locator_header_message;
    public static int atmLocationDetails = R.string.atm_location_details;
}
