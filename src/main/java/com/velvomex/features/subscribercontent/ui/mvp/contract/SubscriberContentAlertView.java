/*
 * View contract that joins toolbar events, retry, alerts and item lists with calls for a loading
 * state, opening a link for a content id, video dialogs and snackbars. showDialog returns a
 * PublishSubjectHolder to the caller for the dialog it shows. dismissDialog takes no argument, and
 * showSnackbar pairs its text with a Function0 listener.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder;
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.net.URL;

import kotlin.jvm.functions.Function0;

public interface SubscriberContentAlertView extends CombinedView, ToolbarEventListener, Retryable,
        AlertView, ItemsView {
    void setLoading(final boolean isLoading);
    void openLink(URL link, long contentId);
    PublishSubjectHolder showDialog(VideoDialogModel model);
    void dismissDialog();
    void showSnackbar(final CharSequence text, final Function0 listener);
}
