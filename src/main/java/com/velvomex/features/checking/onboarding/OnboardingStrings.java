/*
 * Publishes onboarding string resource IDs as public static int fields that screens look up by
 * name. One group holds literal IDs under numbered names. The other group aliases R.string entries
 * that share an onboarding_strings_ prefix. None of the fields is final, so any code can reassign
 * them.
 */
package com.velvomex.features.checking.onboarding;

/**
 * Strings used in the onboarding feature
 */
public abstract class OnboardingStrings {
    /**
     * The twelve numbered fields hold literal IDs rather than R references, so a regenerated
     * resource table does not change them.
     */
    public static int stringRes1 = 2132019978;
    public static int stringRes2 = 2132019979;
    public static int stringRes3 = 2132019980;
    public static int stringRes4 = 2132019981;
    public static int stringRes5 = 2132019982;
    public static int stringRes6 = 2132019983;
    public static int stringRes7 = 2132019984;
    public static int stringRes8 = 2132019985;
    public static int stringRes9 = 2132019986;
    public static int stringRes10 = 2132019987;
    public static int stringRes11 = 2132019988;
    public static int stringRes12 = 2132019989;

    // the names the card order screens read
    public static int checking_onboarding_card_ready_description = R.string.onboarding_strings_checking_onboarding_card_ready_description;
    /**
     * Each of these fields copies its R.string value once, when the class initializes; a later
     * assignment to a field changes what every reader sees.
     */
    public static int checking_onboarding_card_ready_image_url = R.string.onboarding_strings_checking_onboarding_card_ready_image_url;
    public static int checking_onboarding_card_ready_title = R.string.onboarding_strings_checking_onboarding_card_ready_title;
    public static int checking_onboarding_card_ready_title_with_wallet = R.string.onboarding_strings_checking_onboarding_card_ready_title_with_wallet;
    public static int checking_onboarding_card_ready_wallet_secondary_button = R.string.onboarding_strings_checking_onboarding_card_ready_wallet_secondary_button;
    public static int checking_onboarding_shipping_address_card_edit = R.string.onboarding_strings_checking_onboarding_shipping_address_card_edit;
    public static int checking_onboarding_shipping_address_card_title = R.string.onboarding_strings_checking_onboarding_shipping_address_card_title;
    public static int checking_onboarding_shipping_address_subtitle = R.string.onboarding_strings_checking_onboarding_shipping_address_subtitle;
    public static int checking_onboarding_shipping_address_title = R.string.onboarding_strings_checking_onboarding_shipping_address_title;
    /**
     * Unlike its neighbours, this name lacks the checking_onboarding_ prefix, though its R entry
     * keeps the shared onboarding_strings_ prefix.
     */
    public static int shipping_address_title = R.string.onboarding_strings_shipping_address_title;
}
