/*
 * Callback that receives each PinManagementStep result.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PinManagementStep;

public interface PinManagementModelListener {
    void onResult(PinManagementStep model);
}
