package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interface for a registration view that can display general messages as defined by the
 * combination of views below.
 */
public interface RegistrationMessageView extends CombinedView, ItemsView, LoadingView {

    /**
     * Shows a message with an action with the given message and callback.
     *
     * @param message resource id of the message text
     * @param onActionClick Callback if the user clicks on the action.
     */
    void showMessageWithAction(
            int message,
            Function0<Unit> onActionClick
    );
}
