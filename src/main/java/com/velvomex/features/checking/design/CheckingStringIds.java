/*
 * Holds string resource ids under public static int fields. None is final, so any code can
 * reassign one, and readers see the current value. The first thirteen are fixed literals. The
 * named ones are read from the generated resource ids when the class initializes.
 */
package com.velvomex.features.checking.design;

public abstract class CheckingStringIds {
    /**
     * The string1 to string13 literals are baked in and will not follow a rebuild of the
     * resources.
     */
    public static int string1 =             2132019888;
    public static int string2 =             2132019961;
    public static int string3 =             2132019977;
    public static int string4 =             2132020118;
    public static int string5 =             2132020120;
    public static int string6 =             2132020121;
    public static int string7 =             2132020122;
    public static int string8 =             2132020123;
    public static int string9 =             2132020125;
    public static int string10 =            2132020140;
    public static int string11 =            2132020141;
    public static int string12 =            2132020142;
    public static int string13 =            2132020143;

    // named ids the checking screens read
    public static int digitalWalletTitle = R.string.digital_wallet_title;
    /**
     * The digital wallet, undeliverable and card tracker groups are read as title, description and
     * button label.
     */
    public static int digitalWalletDescription = R.string.digital_wallet_description;
    public static int digitalWalletButtonLabel = R.string.digital_wallet_button_label;
    public static int cardTrackerButtonLabel = R.string.card_tracker_button_label;
    public static int undeliverableTitle = R.string.undeliverable_title;
    public static int undeliverableDescription = R.string.undeliverable_description;
    public static int undeliverableButtonLabel = R.string.undeliverable_button_label;
    /**
     * These three placeholders and the masked number cover the hidden card details.
     */
    public static int expirationPlaceholder = R.string.expiration_placeholder;
    public static int cvvPlaceholder = R.string.cvv_placeholder;
    public static int last4PanPlaceholder = R.string.last4_pan_placeholder;
    public static int maskedCardNumber = R.string.masked_card_number;
    /**
     * The locked and unlocked status strings are a pair that the code picks between.
     */
    public static int cardLockedStatus = R.string.card_locked_status;
    public static int cardUnlockedStatus = R.string.card_unlocked_status;
}
