/*
 * Holds string resource ids as public static int fields. None is final, so an assignment anywhere,
 * such as StringIds.cardTitle = other, changes what every later reader gets. The first block
 * stores integer literals; the second copies R.string values when StringIds is first initialized,
 * so the two blocks draw on different sources.
 */
package com.velvomex.features.plastic;

/**
 * Abstract and holding only static fields, so it is used through the class name and not
 * instantiated directly.
 */
public abstract class StringIds {
    /**
     * Literal ids: stored exactly as written, with no R name behind them, unlike the holder block
     * further down.
     */
    public static int stringA = 2132024211;
    /**
     * The stringCap fields sit between stringA and stringB; order is irrelevant, since each
     * initializer is an independent constant.
     */
    public static int stringCapA = 2132024239;
    public static int stringCapB = 2132024240;
    public static int stringCapC = 2132024241;
    public static int stringCapD = 2132024242;
    public static int stringCapE = 2132024243;
    public static int stringCapF = 2132024244;
    public static int stringCapG = 2132024245;
    public static int stringCapH = 2132024246;
    public static int stringCapI = 2132024247;
    public static int stringB = 2132024212;
    public static int stringC = 2132024213;
    public static int stringD = 2132024214;
    public static int stringE = 2132024215;
    public static int stringF = 2132024216;
    public static int stringG = 2132024217;
    public static int stringH = 2132024218;
    public static int stringI = 2132024219;
    public static int stringJ = 2132024220;
    public static int stringK = 2132024221;
    public static int stringL = 2132024222;
    public static int stringM = 2132024224;
    public static int stringN = 2132024225;
    public static int stringO = 2132024226;
    public static int stringP = 2132024227;
    public static int stringQ = 2132024228;
    public static int stringR = 2132024229;
    public static int stringS = 2132024230;
    public static int stringT = 2132024231;
    public static int stringU = 2132024232;
    public static int stringV = 2132024233;
    public static int stringW = 2132024234;
    public static int stringX = 2132024235;
    public static int stringY = 2132024236;
    public static int stringZ = 2132024237;

    // holder names: names its callers read, each on a resource of its own
    public static int addCardTitle = R.string.plastic_string_ids_add_card_title;
    /**
     * R has no import, so it resolves to R in com.velvomex.features.plastic; each R.string field
     * is read once, at class initialization.
     */
    public static int address1Hint = R.string.plastic_string_ids_address_1_hint;
    public static int addressHint = R.string.plastic_string_ids_address_hint;
    public static int addressLabel = R.string.plastic_string_ids_address_label;
    public static int billingAddressCheckbox = R.string.plastic_string_ids_billing_address_checkbox;
    public static int billingAddressTitle = R.string.plastic_string_ids_billing_address_title;
    public static int cardDetailsTitle = R.string.plastic_string_ids_card_details_title;
    public static int cityHint = R.string.plastic_string_ids_city_hint;
    public static int continueLabel = R.string.plastic_string_ids_continue_label;
    public static int cvvLabel = R.string.plastic_string_ids_cvv_label;
    public static int expiryLabel = R.string.plastic_string_ids_expiry_label;
    public static int nameLabel = R.string.plastic_string_ids_name_label;
    public static int saveLabel = R.string.plastic_string_ids_save_label;
    public static int termsLink = R.string.plastic_string_ids_terms_link;
    public static int termsLinkMessage = R.string.plastic_string_ids_terms_link_message;
    public static int termsText = R.string.plastic_string_ids_terms_text;
    public static int zipHint = R.string.plastic_string_ids_zip_hint;
    /**
     * Reassigning a holder changes only this field; the R.string value it was copied from stays as
     * it was.
     */
    public static int addLabel = R.string.plastic_string_ids_add_label;
    public static int billingAddressLabel = R.string.plastic_string_ids_billing_address_label;
    public static int cardTitle = R.string.plastic_string_ids_card_title;
    public static int cvvHint = R.string.plastic_string_ids_cvv_hint;
    public static int disclaimer = R.string.plastic_string_ids_disclaimer;
    public static int enterBillingAddress = R.string.plastic_string_ids_enter_billing_address;
    public static int expiryHint = R.string.plastic_string_ids_expiry_hint;
    public static int nameOnCardHint = R.string.plastic_string_ids_name_on_card_hint;
    public static int paymentBody = R.string.plastic_string_ids_payment_body;
    public static int paymentHeader = R.string.plastic_string_ids_payment_header;
    public static int addCardSubtitle = R.string.plastic_string_ids_add_card_subtitle;
    public static int reopenSubtitle = R.string.plastic_string_ids_reopen_subtitle;
    public static int reopenSuccessMessage = R.string.plastic_string_ids_reopen_success_message;
    public static int reopenTitle = R.string.plastic_string_ids_reopen_title;
    /**
     * shortedSuccessMessage keeps its spelling, matching the R entry
     * plastic_string_ids_shorted_success_message it reads.
     */
    public static int shortedSuccessMessage = R.string.plastic_string_ids_shorted_success_message;
    public static int transferAddCardTitle = R.string.plastic_string_ids_transfer_add_card_title;
    /**
     * editCardTitle and addCardTitle are distinct fields over distinct R entries; showing the
     * other title means choosing the other field, not editing a value.
     */
    public static int editCardTitle = R.string.plastic_string_ids_edit_card_title;
    /**
     * set_up_later keeps its snake_case name; because these field names are what other code
     * compiles against, renaming it breaks each reference.
     */
    public static int set_up_later = R.string.plastic_string_ids_set_up_later;
    public static int toolbarTitle = R.string.plastic_string_ids_toolbar_title;
}
