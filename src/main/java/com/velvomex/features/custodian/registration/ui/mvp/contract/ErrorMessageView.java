/*
 * View contract that pairs presenter arguments and alerts with a call showing an error message.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.AlertView;

public interface ErrorMessageView extends PresenterArgs, AlertView {

    void showError(String message);
}
