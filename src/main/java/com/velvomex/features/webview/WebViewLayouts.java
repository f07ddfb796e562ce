/*
 * Holds the layout ID that WebViewBinding.inflate passes to LayoutInflater, as a mutable static
 * int.
 */
package com.velvomex.features.webview;

public abstract class WebViewLayouts {
    public static int webViewLayout = 2131558882;
}
