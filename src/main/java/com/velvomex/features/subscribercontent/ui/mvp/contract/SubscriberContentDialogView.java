/*
 * View contract for a dialog-style content screen that joins toolbar events, alerts, item lists
 * and back-press handling. It adds calls to open a link for a content id, show a message or title,
 * show or dismiss a video dialog, navigate to a WebViewModel and render a Cta. It has no retry or
 * loading calls.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder;
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.viewmodel.Cta;
import com.velvomex.utils.ui.BackKeyHandler;

import java.net.URL;

public interface SubscriberContentDialogView extends CombinedView, ToolbarEventListener,
        AlertView, ItemsView, BackKeyHandler.BackPressedListener {
    void openLink(URL link, long contentId);
    void showMessage(String message);
    PublishSubjectHolder showDialog(VideoDialogModel model);
    void dismissDialog();
    void navigate(WebViewModel model);
    void render(Cta action);
    void showTitle(String titleText);
}
