package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.CardAction
import com.velvomex.client.checking.model.CardAction as ClientCardAction

/**
 * Maps the client [ClientCardAction] enum to the domain [CardAction] enum.
 *
 * The target is [CardAction.UNKNOWN] when the client model is unknown.
 */
class CardActionMapper {
    /**
     * No else branch, so a new client action fails compilation until mapped here; UNKNOWN maps to
     * UNKNOWN, never to a real action.
     */
    fun toDomain(model: ClientCardAction): CardAction {
        return when (model) {
            ClientCardAction.TOGGLE_LOCK -> CardAction.TOGGLE_LOCK
            ClientCardAction.REPLACE_CARD -> CardAction.REPLACE_CARD
            ClientCardAction.TRAVEL -> CardAction.TRAVEL
            ClientCardAction.RESET_CARD_PIN -> CardAction.RESET_CARD_PIN
            ClientCardAction.TOKENIZE_CARD -> CardAction.TOKENIZE_CARD
            ClientCardAction.UNKNOWN -> CardAction.UNKNOWN
        }
    }
}
