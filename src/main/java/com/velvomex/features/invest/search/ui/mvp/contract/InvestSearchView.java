/*
 * Search-screen contract joining PresenterArgs and PresenterLifecycle with two outputs: a text
 * message and a card given by its CardUuid.
 */
package com.velvomex.features.invest.search.ui.mvp.contract;

import com.velvomex.api.alnozo.model.card.CardUuid;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface InvestSearchView extends PresenterArgs, PresenterLifecycle {
    void showMessage(String message);

    void showCard(CardUuid cardUuid);
}
