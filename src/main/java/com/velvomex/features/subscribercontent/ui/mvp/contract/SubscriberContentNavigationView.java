/*
 * View contract for a navigating content screen with toolbar events, retry, alerts, item lists, a
 * loading state and snackbars. It opens pages by URI through openUrl, not by URL, or moves to a
 * WebViewModel through navigate.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.net.URI;

import kotlin.jvm.functions.Function0;

public interface SubscriberContentNavigationView extends CombinedView, ToolbarEventListener,
        Retryable, AlertView, ItemsView {
    void openUrl(final URI uri);
    void setLoading(final boolean isLoading);
    void navigate(WebViewModel webViewModel);
    void showSnackbar(final CharSequence text, final Function0 listener);
}
