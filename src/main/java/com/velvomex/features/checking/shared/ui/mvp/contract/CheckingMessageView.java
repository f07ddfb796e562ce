/*
 * Message-screen view contract with progress, error and icon updates but no empty state, plus
 * toolbar and action handling from its parent interfaces.
 */
package com.velvomex.features.checking.shared.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;

public interface CheckingMessageView extends PresenterArgs, ToolbarEventListener, ActionHandler {

    void showProgress(int actionTextResId);

    void showErrorMessage(int actionTextResId);

    void showIcon(int icon);
}
