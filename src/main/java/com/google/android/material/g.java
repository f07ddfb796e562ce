package com.google.android.material;

/**
 * Integer resource ids.
 */
public abstract class g {
    /**
     * Only two entries, ascending and not final, like every table here.
     */
    public static int a = 2131427331;
    public static int b = 2131427394;
}
