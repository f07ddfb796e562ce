/*
 * Lists int child view ids that the bindings and holders pass to findViewById or
 * ViewBindings.findChildViewById. When a binding fails, its exception message gives the resource
 * name of the id it could not find.
 */
package com.velvomex.designcomponents.cellslegacy;

/**
 * View ids used by the legacy cell layouts.
 */
public abstract class LegacyViewIds {

    public static int headerView = 2131362501;

    public static int footerView = 2131363849;

    public static int iconView = 2131363002;

    public static int badgeView = 2131363922;

    public static int titleView = 2131362033;

    public static int subtitleView = 2131362817;

    public static int valueView = 2131363101;

    public static int inputLayout = 2131363859;

    public static int editTextView = 2131362549;

    public static int autoCompleteView = 2131361963;

    /**
     * CheckableItemBinding casts the view found under this id to CheckableImageView.
     */
    public static int checkableIcon = 2131363766;

    public static int bubbleText = 2131363866;
}
