package com.velvomex.features.solutions.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.home.HomeRoute;
import com.velvomex.ui.core.functional.view.Finishable;

/**
 * The view interface for the Solutions screen.
 *
 */
public interface SolutionsView extends PresenterArgs, Finishable {

    /**
     * Shows the given solutions route.
     */
    void showSolutions( HomeRoute.Home.Solutions solutions );
}
