/*
 * Single-method contract that draws the snackbar a SnackbarViewModel describes.
 */
package com.velvomex.snackbar.ui;

import com.velvomex.snackbar.model.SnackbarViewModel;

public interface SnackbarRenderer {
    void renderSnackbar(SnackbarViewModel model);
}
