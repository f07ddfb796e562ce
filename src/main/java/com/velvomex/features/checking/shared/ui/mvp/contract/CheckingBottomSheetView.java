/*
 * View contract for a bottom sheet that a presenter switches between progress, error, empty and
 * icon states, while the parent interfaces add toolbar events and action handling.
 */
package com.velvomex.features.checking.shared.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;

public interface CheckingBottomSheetView extends PresenterArgs, ToolbarEventListener, ActionHandler {

    void showProgress(int actionTextResId);

    void showErrorMessage(int actionTextResId);

    void showEmptyState();

    void showIcon(int icon);
}
