package com.velvomex.features.checking.ecash;

/**
 * Contains resource ids for dimensions used within the eCash module.
 */
public abstract class ECashDimens {

    /**
     * Hard-coded ids; public and non-final, so any caller can reassign them.
     */
    public static int cardPadding = 2131165320;
    public static int logoSize    = 2131165322;

}
