package com.velvomex.uicore;

import com.velvomex.ui.core.R;

public abstract class UiResources {
    /**
     * Alert texts shared by the alert builders. Public non-final ints, read where used.
     */
    public static int title = R.string.alert_title;
    public static int ok = R.string.ok;
    public static int retry = R.string.try_again;
    public static int genericError = R.string.generic_error;
}
