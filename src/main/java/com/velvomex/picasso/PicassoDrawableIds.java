package com.velvomex.picasso;

/**
 * Drawable resource id constants of the picasso module.
 */
public abstract class PicassoDrawableIds {

    /**
     * Not final; both ids are set once during class initialization and can be reassigned later.
     */
    public static int iconResId;
    public static int placeholderResId;

    static {
        iconResId = 2131230989;
        placeholderResId = 2131231533;
    }

}
