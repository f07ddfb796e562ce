/*
 * Merges every role a home screen has to fill into one contract: combined view, item list, alerts,
 * snackbars, toolbar events, closing, bottom sheets, reload and navigation. It then adds
 * home-specific commands: an empty state, error text, opening a document by URI and MIME type,
 * account details, a transaction web view, a message by URL, a redirect URI, and a second refresh
 * entry point.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.router.checking.CheckingRoute;
import com.velvomex.router.home.HomeRoute;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.NavigationView;
import com.velvomex.ui.core.functional.view.ReloadView;

public interface HomeScreen
        extends CombinedView, ItemsView, AlertView, SnackbarRenderer, ToolbarEventListener,
        CloseView, BottomSheetModelView, ReloadView, NavigationView {


    void showEmptyState();

    void navigateHome(HomeRoute.Home route);

    void showError(String errorMessage);

    /**
     * The MIME type travels with the URI, so an implementation can pick how to open the document.
     */
    void openDocument(Uri uri, String mimeType);

    void showAccountDetail(CheckingRoute route, String accountId);

    void showTransaction(WebViewModel viewModel);

    void showMessage(String url);

    void openUri(Uri redirectUri);

    void refresh2();


}
