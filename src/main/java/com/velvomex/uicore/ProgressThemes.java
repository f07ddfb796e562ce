package com.velvomex.uicore;

import com.velvomex.ui.core.R;

public abstract class ProgressThemes {
    /**
     * Theme of the full-screen progress dialog.
     */
    public static int progressDialog = R.style.Modal_FullScreen_LoadingNew;
}
