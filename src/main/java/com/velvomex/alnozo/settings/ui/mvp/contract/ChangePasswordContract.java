/*
 * Navigation contract for the change-password flow: presenter arguments, finishing, and one call
 * that shows the screen.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface ChangePasswordContract extends PresenterArgs, Finishable {
    void showChangePasswordScreen();
}
