/*
 * Displays an alert described by an AlertModel.
 */
package com.velvomex.ui.core.functional.view;

import com.velvomex.ui.core.alert.AlertModel;

public interface AlertView {
    void showAlert(AlertModel alertModel);
}
