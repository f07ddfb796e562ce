package com.velvomex.applegacy;

import com.velvomex.app.R;

/**
 * String ids the landing sign-up screen reads by name.
 */
public abstract class LegacyStringIds {
    public static int pendingDialogText = R.string.pending_account_popup_message;
}
