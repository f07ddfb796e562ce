package com.google.android.material;

/**
 * Drawable resource ids.
 */
public abstract class e {
    /**
     * Eleven ids in strictly ascending order; a duplicate value would make two names resolve to
     * one drawable.
     */
    public static int a = 2131231041;
    public static int b = 2131231536;
    public static int c = 2131231574;
    public static int d = 2131231576;
    public static int e = 2131231670;
    public static int f = 2131231671;
    public static int g = 2131231672;
    public static int h = 2131231681;
    public static int i = 2131231682;
    public static int j = 2131231684;
    public static int k = 2131231706;
}
