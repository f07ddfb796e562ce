/*
 * Holds the int view ids that the binding classes look up with ViewBindings.findChildViewById and
 * that OptionViewHolder resolves with findViewById. When a binding lookup fails, the exception
 * names the id's resource.
 */
package com.velvomex.designcomponents.dialogs;

public abstract class ViewIds {
    public static int barrier = 2131362014;
    public static int confirmButton = 2131362229;
    public static int datePicker = 2131362445;
    public static int actionView = 2131362492;
    public static int headerText = 2131362817;
    public static int iconView = 2131362921;
    public static int titleView = 2131362922;
    public static int dismissButton = 2131363212;
    public static int playerView = 2131363440;
    public static int okButton = 2131363455;
    public static int footerButton = 2131363509;
    public static int listView = 2131363520;
    public static int messageText = 2131363898;
}
