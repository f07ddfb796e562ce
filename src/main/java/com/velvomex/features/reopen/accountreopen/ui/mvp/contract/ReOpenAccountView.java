package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

import com.velvomex.api.alnozo.model.Message;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

/**
 * View for the account reopen screen. It can also close itself, because it extends Finishable.
 */
public interface ReOpenAccountView extends PresenterArgs, Finishable {

    /**
     * Show the progress bar
     */
    void showProgress();

    /**
     * Logs the user out of the application
     */
    void logout();

    /**
     * Displays the message passed into the view
     */
    void showReOpenMessage(Message message);

}
