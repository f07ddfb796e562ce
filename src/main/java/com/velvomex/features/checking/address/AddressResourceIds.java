/*
 * Holds Android string resource ids for the address feature as static ints. Twelve numbered fields
 * point at address-change strings. A second group of readable names either points at its own
 * resource or copies one of the numbered ids.
 */
package com.velvomex.features.checking.address;

/**
 * String resource ids of the address feature.
 */

public abstract class AddressResourceIds {

    /**
     * The fields are static but not final, so each read returns whatever was last assigned; the
     * copies further down take their value once, when the class is initialized.
     */
    public static int addressResId1 = R.string.address_change_header_get_started_remote_text;
    public static int addressResId2 = R.string.address_change_header_get_started_remote_text_details;
    public static int addressResId3 = R.string.address_change_get_started_address_entry_value_hint;
    public static int addressResId4 = R.string.address_change_header_entry_screen;
    public static int addressResId5 = R.string.address_change_header_combined_current_and_destination_screen;
    public static int addressResId6 = R.string.address_change_header_input_address_text;
    public static int addressResId7 = R.string.address_change_header_input_address_details;
    public static int addressResId8 = R.string.address_change_header_correct_address_text;
    public static int addressResId9 = R.string.address_change_header_correct_address_details;
    public static int addressResId10 = R.string.address_change_congratulations;
    public static int addressResId11 = R.string.address_change_current_home_address_text;
    public static int addressResId12 = R.string.agreement_message_address_change;

    // registration's review screen
    public static int addressLabel = R.string.registration_address_label;

    // the names account management's change of address reads
    public static int addressTitle = addressResId11;
    /**
     * The copies run in declaration order, so each one sits after the numbered field it reads, as
     * Java requires for simple-name reads in static initializers. Reassigning addressResId8 later
     * leaves emptyAddressTitle with the old id.
     */
    public static int emptyAddressTitle = addressResId8;
    public static int addressLinkText = R.string.address_change_disclosure;
    public static int addressLinkClickableText = R.string.learn_more;
    /**
     * changeAddressFlowRes, ADD_ADDRESS_TOOLBAR_TITLE, addressResId_Title and pleaseSelectIfAny
     * copy addressResId4, 5, 6 and 7 in the same way.
     */
    public static int changeAddressFlowRes = addressResId4;
    public static int STASH_WILL_ASK_FOR = R.string.address_change_save;
    public static int ADD_ADDRESS_TOOLBAR_TITLE = addressResId5;
    /**
     * errorRes through secondaryCtaRes point at their own resources instead of copying a numbered
     * id.
     */
    public static int errorRes = R.string.address_change_error;
    public static int contactUsRes = R.string.address_change_contact_us;
    public static int primaryCtaRes = R.string.try_again;
    public static int secondaryCtaRes = R.string.done;
    public static int addressResId_Title = addressResId6;
    public static int pleaseSelectIfAny = addressResId7;
}
