/*
 * View contract that takes presenter arguments and adds a single call, dismissSuccess.
 */
package com.velvomex.common.reactivate.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface AccountReActivateSuccessView extends PresenterArgs {
   void dismissSuccess();
}
