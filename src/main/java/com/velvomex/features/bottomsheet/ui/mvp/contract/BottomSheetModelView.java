/*
 * Like BottomSheetContentView, takes the mvp-model BottomSheetModel, here through showModel.
 */
package com.velvomex.features.bottomsheet.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel;

public interface BottomSheetModelView {
  void showModel(BottomSheetModel bottomSheetModel);
}
