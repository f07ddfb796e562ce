package com.velvomex.features.checking.atmlocator.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

/**
 * Interface encompassing various view behavior.
 *
 * */
public interface AtmLocatorMessageView extends
        PresenterArgs,
        Finishable {

    ///////////////////////////////////////////////
    // Update Message View
    ///////////////////////////////////////////////

    /**
     * Show a message.
     *
     * @param message the message to be shown
     */
    void showMessage(String message);
}
