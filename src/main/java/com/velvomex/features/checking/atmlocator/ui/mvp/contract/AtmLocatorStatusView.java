package com.velvomex.features.checking.atmlocator.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

/**
 * Interface encompassing various view behavior.
 *
 * */
public interface AtmLocatorStatusView extends
        PresenterArgs,
        PresenterLifecycle {

    ///////////////////////////////////////////////
    // Update Status View
    ///////////////////////////////////////////////

    /**
     * Show progress.
     */
    void showProgress();

    /**
     * Hide progress.
     */
    void hideProgress();

    /**
     * Show empty view state.
     */
    void showEmptyState();

}
