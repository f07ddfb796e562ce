/*
 * View contract for a primer screen. It shows the primer or its documents, opens a PdfModel, and
 * navigates to a WebViewModel, while inheriting toolbar, alert, close, items and click handling.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.features.onboarding.shared.model.PdfModel;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface ProfilePrimerView extends CombinedView, ToolbarEventListener,
        AlertView, CloseView, ItemsView,
        ClickableView {
    void showPrimer();

    void navigateTo(WebViewModel webViewModel);

    void showPdf(PdfModel pdfModel);

    void showDocuments();
}
