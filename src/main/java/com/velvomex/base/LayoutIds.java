/*
 * Two mutable static layout ids, one literal and one from R.layout.
 */
package com.velvomex.base;

public abstract class LayoutIds {
    public static int mainLayout = 2131559116;
    public static int pinLoginDialog = R.layout.pin_login_dialog;
}
