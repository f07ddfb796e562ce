/*
 * Lists the commands a presenter can send to the checking home screen. These cover toolbar icons,
 * each shown with a navigation icon style, along with spinner and empty-view control, search
 * clearing, and title setting and visibility. Navigation to a details web view or to a route for
 * one account is also here, and presenter arguments and lifecycle come in through the two parent
 * interfaces.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.checking.CheckingRoute;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarNavigationIconStyle;

public interface CheckingHomeView extends PresenterArgs, PresenterLifecycle {

    void showBackIcon(ToolbarNavigationIconStyle style);

    void showMenuIcon(ToolbarNavigationIconStyle style);

    void showCloseIcon(ToolbarNavigationIconStyle style);

    void showHelpIcon(ToolbarNavigationIconStyle style);

    void showSpinner();

    void hideSpinner();

    void showSearchIcon(ToolbarNavigationIconStyle style);

    void clearSearch();

    void showEmptyView();

    void setToolbarTitle(String title);

    void showDetails(WebViewModel webViewModel);

    void showEditIcon(ToolbarNavigationIconStyle style);

    /**
     * The route and the account id arrive together, so an implementation can open that route for
     * the given account.
     */
    void showAccountRoute(CheckingRoute route, String accountId);

    void showAddIcon(ToolbarNavigationIconStyle style);

    void refreshData();

    void showSettingsIcon(ToolbarNavigationIconStyle style);

    void hideToolbar();

    void setTitleVisible(String title, boolean visible);

    void showShareIcon(ToolbarNavigationIconStyle style);

    void dismissDialog();

}
