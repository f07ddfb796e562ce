package com.velvomex.uicore;

import com.velvomex.ui.core.R;

public abstract class ProgressConstants {
    /**
     * The progress overlay's background color resource.
     */
    public static int BACKGROUND_COLOR = R.color.progress_background;
}
