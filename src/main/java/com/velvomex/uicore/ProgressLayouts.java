package com.velvomex.uicore;

import com.velvomex.ui.core.R;

public abstract class ProgressLayouts {
    /**
     * Content of the full-screen progress dialog.
     */
    public static int progressDialog = R.layout.layout_progress_loading_new;
}
