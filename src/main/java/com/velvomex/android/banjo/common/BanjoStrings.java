package com.velvomex.android.banjo.common;

/**
 * String resource ids of the banjo common module, by the names its readers use. The fields are
 * not final, as in the module's other id tables.
 */
public abstract class BanjoStrings {

    /**
     * The generic error shown when a failure carries no message of its own.
     */
    public static int default_error = R.string.default_error_message;

    public static int cancel = R.string.cancel;
}
