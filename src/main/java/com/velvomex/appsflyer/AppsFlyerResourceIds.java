/*
 * Holds three mutable static int IDs for a title, message and button.
 */
package com.velvomex.appsflyer;

public abstract class AppsFlyerResourceIds {
    public static int titleResId = 2132024455;
    public static int messageResId = 2132024456;
    public static int buttonResId = 2132024457;
}
