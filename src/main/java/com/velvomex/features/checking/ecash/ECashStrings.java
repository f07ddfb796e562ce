package com.velvomex.features.checking.ecash;

/**
 * Contains values for string ids used within the eCash module.
 */
public abstract class ECashStrings {

    /**
     * Hard-coded string ids; public and non-final, so any caller can reassign them.
     */
    public static int titleString    = 2132020082;
    public static int subtitleString = 2132020083;
    public static int errorString    = 2132020084;
    public static int retryString    = 2132020085;
    public static int emptyString    = 2132020086;

}
