/*
 * View contract for moving to a debit home route with a given toolbar icon style; it can also
 * finish itself and receive presenter arguments.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.home.HomeRoute;
import com.velvomex.toolbar.ToolbarNavigationIconStyle;
import com.velvomex.ui.core.functional.view.Finishable;

public interface DebitNavigationView extends PresenterArgs, Finishable {

    void navigateDebit(HomeRoute.Home.Debit route, ToolbarNavigationIconStyle style);

}
