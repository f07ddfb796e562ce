/*
 * View ids that NotificationDialogBinding.bind looks up in the inflated layout, one per bound
 * field; each must be present, or bind throws naming the missing id.
 */
package com.velvomex.designcomponents.components;

public abstract class ViewIds {
    public static int titleText = 2131362033;
    public static int startIcon = 2131362199;
    public static int endIcon = 2131362235;
    public static int subtitleText = 2131362507;
    public static int closeIcon = 2131362784;
    public static int actionIcon = 2131362868;
    public static int contentLayout = 2131363242;
    public static int primaryButton = 2131363479;
    public static int secondaryButton = 2131363629;
    public static int footerText = 2131363898;
}
