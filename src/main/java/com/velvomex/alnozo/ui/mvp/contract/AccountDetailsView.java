/*
 * Contract for a screen that shows one account's details, an error or progress, each call taking
 * the id of the account it concerns.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AccountDetailsView extends PresenterArgs, ToolbarEventListener, ItemsView {

    void showAccount(StashAccountId2 accountId);

    void showError(StashAccountId2 accountId);

    void showProgress(StashAccountId2 accountId);
}
