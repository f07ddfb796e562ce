/*
 * Holds layout ids as static non-final ints: five literal numbered values and five names read from
 * the app's R.layout.
 */
package com.velvomex.features.checking.transactions;

/**
 * Layout resource ids of the transactions feature.
 */

public abstract class TransactionsLayoutIds {

    /**
     * Because these fields are not final, they are not compile-time constants and cannot be switch
     * case labels. The literal values stay as written whatever R holds.
     */
    public static int layoutId1 = 2131558685;
    public static int layoutId2 = 2131558686;
    public static int layoutId3 = 2131558699;
    public static int layoutId4 = 2131558700;
    public static int layoutId5 = 2131558709;

    // the names the transactions' cells and the image viewer read
    public static int captionedLayout = com.velvomex.app.R.layout.transaction_card_captioned;
    public static int classicLayout = com.velvomex.app.R.layout.transaction_card_classic;
    public static int transactionDetailsHeaderLayout = com.velvomex.app.R.layout.transaction_details_header;
    public static int twoImagesLayout = com.velvomex.app.R.layout.transaction_two_images;
    public static int transactionIconLayoutId = com.velvomex.app.R.layout.transaction_image_viewer;
}
