package com.velvomex.features.invest.search.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Screen contract that combines content, list, alert, empty and retry views with navigation and
 * link handling.
 */
public interface InvestSearchScreen extends PresenterArgs, CombinedView, ItemsView, AlertView, EmptyView, Retryable {

    /**
     * The Function1 parameters are raw types, so listener argument types are not checked at
     * compile time.
     */
    void setCallbacks(Function1 clickListener,
                      Function1 searchListener);

    void navigate(WebViewModel args);

    void showText(String text);

    void showLoading();

    void openUri(Uri uri);

    void openLink(Uri link);

    void showDialog(Function0 listener);

    void finishScreen();
}
