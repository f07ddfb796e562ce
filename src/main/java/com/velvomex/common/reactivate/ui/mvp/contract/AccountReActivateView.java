/*
 * View contract with presenter arguments and lifecycle, plus calls to show or hide progress and to
 * show an error.
 */
package com.velvomex.common.reactivate.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface AccountReActivateView extends PresenterArgs, PresenterLifecycle {
   void showProgress();

   void showError();

   void hideProgress();
}
