/*
 * View side of the client agreement screen, adding content display, web navigation and messages to
 * the inherited combined, items, alert, result and toolbar roles.
 */
package com.velvomex.features.custodian.clientagreeement.ui.mvp.contract;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface ClientAgreementView extends CombinedView, ItemsView, AlertView, ResultCallback, ToolbarEventListener
{
    void showContent();
    void navigateTo(@NonNull WebViewModel webViewModel);
    /**
     * Takes a string resource id rather than the text itself.
     */
    void showMessage(@StringRes int messageResId);
}
