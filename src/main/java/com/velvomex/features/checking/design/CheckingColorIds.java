package com.velvomex.features.checking.design;

/**
 * Values are not contiguous; treat each as an opaque id, never as an index.
 */
public abstract class CheckingColorIds {
    public static int color1 =          2131558680;
    public static int color2 =          2131558682;
    public static int color3 =          2131558691;
    public static int color4 =          2131558702;
    public static int color5 =          2131558703;
    public static int color6 =          2131558704;

    // the debit card header's layout, read by name
    public static int debitCardHeaderLayout = R.layout.checking_card;
    // the bullet cell's layout (a header over its text)
    public static int bulletMixinLayout = R.layout.checking_text_pair;
    // the full-height footers of empty lists (no transactions, ATMs near you, no statements)
    public static int checkingNoTransactionsLayout = R.layout.checking_no_transactions;
    public static int checkingAtmsNearYouLayout = R.layout.checking_atms_near_you;
    public static int checkingNoStatementsLayout = R.layout.checking_no_statements;

    // holder names: names its callers read, each on a resource of its own
    public static int cardOrderImageLayout = R.layout.checking_color_ids_card_order_image_layout;
}
