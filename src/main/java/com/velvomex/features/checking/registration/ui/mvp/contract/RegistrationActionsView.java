package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

/**
 * Registration view for any view that has actions defined.
 *
 */
public interface RegistrationActionsView extends PresenterArgs, Finishable {

    /**
     * Continues in the current flow.
     */
    void onContinue();

    /**
     * Cancels the current flow.
     */
    void onCancel();

    /**
     * Navigates back to the previous step in the flow.
     */
    void onBack();
}
