package com.velvomex.features.invest.sell.domain.repository;

import com.velvomex.api.alnozo.model.card.CardUuid;
import com.velvomex.features.invest.sell.ui.mvp.model.SellAction;
import com.velvomex.internal.models.StashAccountId2;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style calls. Each one returns either its result or a suspension marker and resumes
 * through the Continuation.
 */
public interface TransactionSellRepository {
    Object fetchSellPreview(StashAccountId2 accountId,
                            CardUuid cardUuid,
                            Continuation $completion
    );

    /**
     * amount is a float, so decimal amounts carry binary rounding; for example, 0.1f is not
     * exactly 0.1.
     */
    Object placeSellOrder(StashAccountId2 accountId,
                          float amount,
                          CardUuid cardUuid,
                          Continuation $completion
    );

    Object submitSellOrder(StashAccountId2 accountId,
                           CardUuid cardUuid,
                           SellAction sellAction,
                           Continuation $completion
    );
}
