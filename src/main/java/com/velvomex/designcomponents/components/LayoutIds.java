/*
 * Layout resource id that NotificationDialogBinding.inflate inflates for the dialog.
 */
package com.velvomex.designcomponents.components;

public abstract class LayoutIds {
    public static int notificationLayout = 2131558868;
}
