package com.google.android.material;

/**
 * Color resource ids.
 */
public abstract class c {
    /**
     * Not final, so an assignment anywhere changes what every later read sees.
     */
    public static int a = 2131099915;
    public static int b = 2131100897;
    public static int c = 2131100930;
    public static int d = 2131100957;
    public static int e = 2131100958;
    public static int f = 2131100961;
}
