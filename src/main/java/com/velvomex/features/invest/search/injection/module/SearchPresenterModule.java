/*
 * Supplies the card selection view by passing the search flow to the search module's presenter
 * contract method, and rejects a null result through Dagger's null check for provided values.
 */
package com.velvomex.features.invest.search.injection.module;

import com.velvomex.features.invest.search.ui.mvp.contract.CardSelectionView;
import com.velvomex.features.invest.search.ui.mvp.flow.SearchFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchPresenterModule implements Factory {

    public static CardSelectionView provideSearchContract(
            SearchModule searchModule,
            SearchFlow flow
    ) {
        return Preconditions.checkNotNullFromProvides(searchModule.providePresenterContract(flow));
    }

}
