/*
 * Single-method view contract that receives the mvp-model BottomSheetModel to display.
 */
package com.velvomex.features.bottomsheet.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel;

public interface BottomSheetContentView {
  void showContent(BottomSheetModel content);
}
