/*
 * Holds fixed view id ints that the autostash binding classes pass to
 * ViewBindings.findChildViewById. Several ids are read by more than one binding under different
 * field names, e.g. imageView becomes image in the footer and icon in the list.
 */
package com.velvomex.features.autostash;

// View ids used by the autostash layouts.
public abstract class ViewIds {

    public static int view7f0a00af = 2131361967;
    public static int frameLayout = 2131362085;
    public static int badgeView = 2131362198;
    /**
     * Both the card and footer bindings read this id as a MaterialButton.
     */
    public static int button = 2131362409;
    public static int imageView = 2131362515;
    public static int barrierView = 2131362568;
    public static int iconView = 2131362739;
    public static int contentView = 2131362740;
    public static int itemDivider = 2131362741;
    public static int itemText = 2131362743;
    public static int listContainer = 2131362744;
    public static int titleView = 2131362746;
    public static int actionButton = 2131362747;
    public static int subtitleView = 2131362817;
    public static int view7f0a050a = 2131363082;
    public static int view7f0a0516 = 2131363094;
    /**
     * The card, detail and text bindings all read this id as a TextView, so every layout using it
     * must put it on a TextView.
     */
    public static int descriptionView = 2131363101;
    public static int actionRecycler = 2131363479;
    public static int recyclerView = 2131363520;
    public static int textView = 2131363629;
    public static int arrowView = 2131363726;
    public static int cellContent = 2131363819;
    public static int secondaryTextView = 2131363898;
    public static int headerTextView = 2131363917;
    public static int cardImageView = 2131363922;
    public static int endBarrier = 2131363925;

}
