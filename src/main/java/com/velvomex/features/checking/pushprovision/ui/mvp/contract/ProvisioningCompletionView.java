/*
 * View contract that reports the provisioning outcome as success or failure, with presenter
 * arguments and finish support.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface ProvisioningCompletionView extends PresenterArgs, Finishable {
    void showFailure();

    void showSuccess();
}
