package com.google.android.material;

/**
 * Plurals resource ids.
 */
public abstract class i {
    /**
     * Single plurals id; not final, so an assignment anywhere changes every later read.
     */
    public static int a = 2131886083;
}
