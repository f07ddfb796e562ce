/*
 * A sealed state type whose only case is the Placeholder object.
 */
package com.velvomex.features.invest.card.ui.mvp.model

sealed class CardDetailsState {
    object Placeholder : CardDetailsState()
}
