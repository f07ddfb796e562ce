/*
 * Shows a SnackbarViewModel and reports the current model and whether it is showing.
 */
package com.velvomex.snackbar;

import com.velvomex.snackbar.model.SnackbarViewModel;

public interface SnackbarPresenter {

    SnackbarViewModel getSnackbarModel();

    boolean isShowing();

    void showSnackbar(SnackbarViewModel model);
}
