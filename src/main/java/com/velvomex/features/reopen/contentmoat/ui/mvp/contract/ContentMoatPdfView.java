/*
 * Contract for a screen that shows a PdfModel, opens a WebViewModel route, and toggles its content
 * with showContent and hideContent. It builds on the toolbar, alert, close, items and click
 * capabilities it extends.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

import com.velvomex.features.onboarding.shared.model.PdfModel;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface ContentMoatPdfView extends CombinedView, ToolbarEventListener, AlertView, CloseView,
    ItemsView, ClickableView {
    void showContent();
    // Set pdf viewer.
    void showPdf(PdfModel model);
    // Views.
    void showRoute(WebViewModel model);
    void hideContent();
}
