package com.velvomex.ui.core;

/**
 * Child view ids of the progress layouts, looked up by the progress view holder.
 */
public abstract class ViewIds {
    public static int contentLoadingProgressBar = R.id.img_bar;
    public static int progressMessage = R.id.loading_message;
    public static int progressBar = R.id.loadingProgress;
}
