/*
 * Holds string resource IDs as static ints, grouped as error texts, status messages, and button or
 * dialog labels. Most are literal numbers. appScheme, deepLinkParameter and linkKeyword are read
 * from the app's R.string when the class initializes.
 */
package com.velvomex.utils;

public abstract class StringIds {

    public static int errorGeneric = 2132024100;
    public static int errorNetwork = 2132024101;
    public static int errorTimeout = 2132024102;
    public static int errorInvalidInput = 2132024103;
    public static int errorSessionExpired = 2132024104;
    public static int errorUnknown = 2132024105;

    public static int messageSaved = 2132024737;
    public static int messageDeleted = 2132024740;
    public static int messageUpdated = 2132024741;

    public static int buttonRetry = 2132024766;

    public static int messageConfirm = 2132024953;

    public static int labelCancel = 2132025023;
    public static int labelContinue = 2132025236;

    public static int appScheme = com.velvomex.app.R.string.uri_scheme;
    public static int deepLinkParameter = com.velvomex.app.R.string.deep_link_parameter;
    public static int linkKeyword = com.velvomex.app.R.string.link_keyword;

}
