/*
 * View contract that a presenter drives through progress, error, content and icon states, passing
 * the button text as an int id.
 */
package com.velvomex.features.checking.shared.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface CheckingActionView extends PresenterArgs, ToolbarEventListener {

    void showProgress(int buttonTextResId);

    void showErrorMessage(int buttonTextResId);

    void showContent();

    void showIcon(int icon);
}
