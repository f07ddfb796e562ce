/*
 * Holds the view ids that MrdcButtonsBinding, MrdcCardBinding and MrdcProgressBinding pass to
 * ViewBindings.findChildViewById, grouped by the layout they belong to.
 */
package com.velvomex.features.checking.mrdc;

/**
 * View ids used by the MRDC view-binding classes.
 */
public abstract class MrdcIds {

    // card binding
    public static int iconPrimary = 2131361989;
    /**
     * The fields are mutable statics, so reassigning one changes which child a binding looks for
     * and which resource name its missing-view error reports.
     */
    public static int cardPrimary = 2131361990;
    public static int titleText = 2131361991;
    public static int guideline = 2131362174;
    public static int iconSecondary = 2131362752;
    public static int cardSecondary = 2131362753;
    public static int subtitleText = 2131362754;
    public static int detailText = 2131362817;

    // progress binding
    public static int progressTitleText = 2131363101;
    /**
     * MrdcProgressBinding reads progressTitleText and progressBar; its titleText field comes from
     * progressTitleText, not from the card's titleText id.
     */
    public static int progressBar = 2131363485;

    // buttons binding
    public static int primaryButton = 2131363847;
    /**
     * The buttons binding looks up all six ids in this group, in the order declared here.
     */
    public static int messageText = 2131364011;
    public static int secondaryButton = 2131364015;
    public static int footerText = 2131364016;
    public static int captionText = 2131364017;
    public static int closeIcon = 2131364018;
}
