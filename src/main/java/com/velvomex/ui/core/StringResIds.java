/*
 * Static string resource ids: four fixed numeric values, plus the error and try-again strings
 * taken from R.
 */
package com.velvomex.ui.core;

public abstract class StringResIds {
    public static int firstResId = 2132022754;
    public static int secondResId = 2132022756;
    public static int thirdResId = 2132022757;
    public static int fourthResId = 2132025370;
    public static int error = R.string.error;
    public static int try_again = R.string.try_again;
}
