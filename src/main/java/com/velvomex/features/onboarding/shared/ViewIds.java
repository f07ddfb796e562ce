/*
 * Holds the integer view ids that the bindings pass to ViewBindings.findChildViewById to locate
 * children. Several entries, such as headerDivider, valueLabel, captionLabel and groupView, are
 * read by more than one binding, so changing one value changes the lookup in each of them. The
 * fields are not final, so a binding reads whatever value is current when bind runs.
 */
package com.velvomex.features.onboarding.shared;

public abstract class ViewIds {

    public static int titleLabel = 2131362502;
    public static int subtitleLabel = 2131362525;
    public static int descriptionLabel = 2131362699;
    public static int continueButton = 2131363480;
    public static int iconImage = 2131362524;

    public static int amountField = 2131362526;
    public static int avatarImage = 2131362698;
    public static int badgeImage = 2131362938;
    public static int captionLabel = 2131363794;
    public static int closeButton = 2131362821;
    public static int detailView = 2131363895;
    public static int footerLabel = 2131363792;
    public static int groupView = 2131364007;
    public static int headerDivider = 2131362087;
    public static int helperLabel = 2131362939;
    public static int iconView = 2131362865;
    public static int infoIcon = 2131363001;
    public static int inputField = 2131362700;
    public static int listView = 2131363520;
    public static int passwordField = 2131362940;
    public static int textFieldLayout = 2131363717;
    public static int titleView = 2131363802;
    public static int valueLabel = 2131362807;
}
