/*
 * Public static view ids that the account reopen bindings look up with
 * ViewBindings.findChildViewById. When a lookup fails, the binding reports that id by resource
 * name.
 */
package com.velvomex.features.reopen.accountreopen;

/**
 * View ids for this feature
 */
public abstract class AccountReopenIds {
    public static int dividerView = 2131362039;

    public static int guideline = 2131362793;

    /**
     * The card binding reads this id into its own titleText field, which is separate from the
     * screen's titleText id below.
     */
    public static int cardTitleText = 2131362818;

    public static int spareId = 2131363085;

    public static int actionButton = 2131363478;

    public static int itemsList = 2131363520;

    /**
     * The three item ids are consecutive. The card binding looks up each one and binds it as a
     * header row.
     */
    public static int firstItem = 2131363541;

    public static int secondItem = 2131363542;

    public static int thirdItem = 2131363543;

    public static int labelText = 2131363544;

    public static int logoImage = 2131363545;

    public static int captionText = 2131363546;

    public static int primaryButton = 2131363847;

    public static int titleText = 2131364011;

    public static int secondaryButton = 2131364015;

    public static int bodyText = 2131364017;

    public static int iconImage = 2131364018;
}
