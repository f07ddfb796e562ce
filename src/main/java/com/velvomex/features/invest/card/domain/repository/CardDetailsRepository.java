package com.velvomex.features.invest.card.domain.repository;

import com.velvomex.features.invest.card.domain.model.CardId2;
import com.velvomex.features.invest.card.domain.model.CardUuid2;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Repository for card details.
 */
public interface CardDetailsRepository {

    /**
     * The only method in this interface that takes no card argument.
     */
    Flow observeCardState();

    Single fetchCardDetails(CardUuid2 cardUuid, String invocationPoint);

    /**
     * Suspending call; takes the caller's continuation.
     */
    Object saveCardDetails(CardId2 cardId, Continuation continuation);

    /**
     * Suspending call; takes the caller's continuation.
     */
    Object refreshCardDetails(CardUuid2 cardUuid, Continuation continuation);

    /**
     * Keyed by the card uuid, like fetchCardDetails; only saveCardDetails takes a CardId2.
     */
    Single observeRecommendations(CardUuid2 cardUuid);
}
