package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.ui.core.functional.view.CombinedView;

/**
 * View with a type to be used by the Email Verify Code layout
 */

public interface EmailVerifyCodeView extends CombinedView, SnackbarRenderer {

}
