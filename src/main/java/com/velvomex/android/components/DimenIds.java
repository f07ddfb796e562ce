package com.velvomex.android.components;

public abstract class DimenIds {

    /**
     * Dimension resource IDs. Non-final, so callers read the current value at runtime instead of
     * inlining it.
     */
    public static int dimenIdA = 2131165270;

    public static int dimenIdB = 2131165584;

    public static int dimenIdC = 2131165585;

    public static int dimenIdD = 2131166445;

    public static int dimenIdE = 2131166446;

    /**
     * The corner radius and text size of an initials avatar.
     */
    public static int initialsRadius = R.dimen.initials_radius;

    public static int initialsTextSize = R.dimen.initials_text_size;
}
