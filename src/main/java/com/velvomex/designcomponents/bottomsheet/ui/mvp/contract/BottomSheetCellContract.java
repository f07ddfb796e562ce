/*
 * Combines PresenterArgs and ItemsView into one type and adds no methods of its own.
 */
package com.velvomex.designcomponents.bottomsheet.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BottomSheetCellContract extends PresenterArgs, ItemsView {
}
