/*
 * Declares what the agreement screen's view must support for its presenter: opening a URL and
 * showing alerts, errors, messages and dialogs, on top of the combined, alert, toolbar and
 * bottom-sheet contracts it extends.
 */
package com.velvomex.referral.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.alert.AlertModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.net.URL;

import kotlin.jvm.functions.Function0;

public interface ReferralAgreementView extends CombinedView, AlertView, ToolbarEventListener, BottomSheetLayoutView {
    void openUrl(URL url);

    void showAlert(AlertModel alertModel);

    /**
     * Function0 is Kotlin's no-argument function type, passed here as a callback the view may run.
     */
    void showConfirmation(CharSequence message, Function0 confirmListener);

    void showError(CharSequence message);

    void showMessage(CharSequence message);

    void showOptionsDialog(CharSequence title, Function0 selectListener);

    void showTitleAndMessage(CharSequence title, CharSequence message);
}
