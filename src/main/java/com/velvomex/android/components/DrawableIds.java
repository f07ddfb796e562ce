package com.velvomex.android.components;

public abstract class DrawableIds {

    /**
     * Drawable resource ID. Non-final, so it is read at runtime rather than inlined into callers.
     */
    public static int drawableId = 2131230989;

    /**
     * Shown while a remote image loads; the same drawable the avatar loads show.
     */
    public static int imagePlaceholder = drawableId;
}
