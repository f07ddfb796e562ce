/*
 * Holds string resource ids for the sell screens as public static int fields. None is final, so
 * any code in the process can replace a value, and later reads see the replacement. The numbered
 * fields are fixed integer literals, while the named ones copy R.string constants of this package
 * when the class is first initialized.
 */
package com.velvomex.features.invest.sell;

public abstract class SellStringIds {
    /**
     * Each numbered field stores its own literal, and the values do not step by one everywhere, so
     * read an id from its field rather than computing it from a neighbour.
     */
    public static int sellString01 = 0x7f141849;

    public static int sellString02 = 0x7f14184a;

    public static int sellString03 = 0x7f14184b;

    public static int sellString04 = 0x7f14184c;

    public static int sellString05 = 0x7f14184e;

    public static int sellString06 = 0x7f14184f;

    public static int sellString07 = 0x7f141850;

    public static int sellString08 = 0x7f141851;

    public static int sellString09 = 0x7f141852;

    public static int sellString10 = 0x7f141853;

    public static int sellString11 = 0x7f141854;

    public static int sellString12 = 0x7f141855;

    public static int sellString13 = 0x7f141856;

    public static int sellString14 = 0x7f141859;

    public static int sellString15 = 0x7f14185a;

    public static int sellString16 = 0x7f14185b;

    public static int sellString17 = 0x7f14185c;

    public static int sellString18 = 0x7f14185d;

    public static int sellString19 = 0x7f14185e;

    public static int sellString20 = 0x7f14185f;

    public static int sellString21 = 0x7f141860;

    public static int sellString22 = 0x7f141861;

    public static int sellString23 = 0x7f141862;

    // the ids the sell screens read by name
    public static int availableToUseSheetTitle = R.string.sell_available_to_use_sheet_title;
    /**
     * Each named field is assigned once at class initialization; reassigning one changes only this
     * copy, not the R.string constant.
     */
    public static int availableToUseSheetBody = R.string.sell_available_to_use_sheet_body;
    public static int fundSaleDateSheetTitle = R.string.sell_fund_sale_date_sheet_title;
    public static int fundSaleDateSheetBody = R.string.sell_fund_sale_date_sheet_body;
    public static int checkboxDescription = R.string.sell_checkbox_description;
    public static int checkboxText = R.string.sell_checkbox_text;
    public static int checkboxTextArgument = R.string.sell_checkbox_text_argument;
    public static int amountLabel = R.string.sell_amount_label;
    public static int cardNameLabel = R.string.sell_card_name_label;
    public static int fundSaleDateLabel = R.string.sell_fund_sale_date_label;
    public static int availableToUseLabel = R.string.sell_available_to_use_label;
    public static int sellConfirmationAlertTitle = R.string.sell_confirmation_alert_title;
    public static int sellConfirmationAlertMessage = R.string.sell_confirmation_alert_message;
}
