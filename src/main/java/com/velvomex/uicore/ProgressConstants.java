package com.velvomex.uicore;

import com.velvomex.ui.core.R;

public abstract class ProgressConstants {
    /**
     * The progress overlay's background color resource.
     */
    public static int BACKGROUND_COLOR = R.color.progress_background;

    /**
     * Child view ids of the progress layouts, the same views ui.core's progress holder looks up.
     */
    public static int contentLoadingProgressBar = R.id.img_bar;
    public static int textViewProgressMessage = R.id.loading_message;
    public static int progressBar = R.id.loadingProgress;
}
