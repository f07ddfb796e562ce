/*
 * Takes the components-layer BottomSheetModel, a different type from the mvp-model one.
 */
package com.velvomex.features.bottomsheet.ui.mvp.contract;

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel;

public interface BottomSheetLayoutView {

  void setLayout(BottomSheetModel layout);
}
