/*
 * View contract for the loader screen: CombinedView and toolbar events, plus one call that shows a
 * TransactionLoaderDomainModel.
 */
package com.velvomex.features.invest.loader.ui.mvp.contract;

import com.velvomex.features.invest.loader.domain.model.TransactionLoaderDomainModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface TransactionLoaderContract extends CombinedView, ToolbarEventListener {

    void showTransactions(TransactionLoaderDomainModel viewModel);
}
