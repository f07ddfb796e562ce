package com.velvomex.picasso;

/**
 * Resource id constants of the picasso module.
 */
public abstract class PicassoDimenIds {

    /**
     * Not final, so any code can reassign it after the static block has set it.
     */
    public static int dimenResId;
    static {
        dimenResId = 2131099837;
    }

}
