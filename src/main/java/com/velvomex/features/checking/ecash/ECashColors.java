package com.velvomex.features.checking.ecash;

/**
 * Contains resource ids for colors used within the eCash module.
 */
public abstract class ECashColors {

    /**
     * Hard-coded ids; public and non-final, so any caller can reassign them.
     */
    public static int primaryColor     = 2131099821;
    public static int accentColor      = 2131099822;

}
