/*
 * Static layout resource ids: two are fixed numeric values and two are taken from R.
 */
package com.velvomex.ui.core;

public abstract class LayoutResIds {
    public static int firstResId = 2131558749;
    public static int secondResId = 2131558877;
    public static int delayedProgressLayout = R.layout.layout_full_load_progress_new;
    public static int progressLayout = R.layout.layout_progress_loading_new;
}
