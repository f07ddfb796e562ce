/*
 * Contract with a single call, selectCard, that takes a card's CardUuid, layered on BasePresenter.
 */
package com.velvomex.features.invest.search.ui.mvp.contract;

import com.velvomex.api.alnozo.model.card.CardUuid;
import com.velvomex.mvp.BasePresenter;

public interface CardSelectionView extends BasePresenter {
    void selectCard(CardUuid cardUuid);
}
