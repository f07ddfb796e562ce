package com.velvomex.widgets;

/**
 * Contains references to resources that contain string values in the library project.
 */
public abstract class WidgetStringIds {

    /**
     * A resource that holds a String.
     */
    public static int stringIdA = 2132025514;

    /**
     * A resource that holds a String.
     */
    public static int stringIdB = 2132025515;

    /**
     * A resource that holds a String.
     */
    public static int stringIdC = 2132025518;

    /**
     * A resource that holds a String.
     */
    public static int stringIdD = 2132025519;

    /**
     * A resource that holds a String.
     */
    public static int stringIdE = 2132025521;

    /**
     * A resource that holds a String.
     */
    public static int stringIdF = 2132025525;

    /**
     * A resource that holds a String.
     */
    public static int stringIdG = 2132025526;

    /**
     * A resource that holds a String.
     */
    public static int stringIdH = 2132025527;

    // holder names: names its callers read, each on a resource of its own
    public static int deepLinkUri = R.string.widget_string_ids_deep_link_uri;
    public static int errorMessage = R.string.widget_string_ids_error_message;
    public static int lastUpdatedFormat = R.string.widget_string_ids_last_updated_format;
    public static int signedOutMessage = R.string.widget_string_ids_signed_out_message;
}
