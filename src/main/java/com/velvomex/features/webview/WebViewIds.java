/*
 * Holds the three view IDs that WebViewBinding.bind searches for, as mutable static ints.
 */
package com.velvomex.features.webview;

public abstract class WebViewIds {
    public static int buttonId = 2131362409;
    public static int progressBarId = 2131363485;
    public static int webViewId = 2131364064;
}
