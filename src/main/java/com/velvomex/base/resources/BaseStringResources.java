package com.velvomex.base.resources;

/**
 * Strings of the base web view and card screens, under the names their callers use.
 */
public abstract class BaseStringResources {

    public static int cancel = R.string.cancel;
    public static int cardNumberHint = R.string.card_number_hint;
    public static int disclosureDescription = R.string.disclosure_description;
    public static int unknown_error = R.string.unknown_error;
    public static int webViewTitle = R.string.web_view_title;
    public static int webview_load_error = R.string.webview_load_error;
}
