/*
 * Models the promotion choice as opted out, the smart reward, or one specific reward carrying its
 * data.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

sealed class StockRewardPromotionState {

    object OptedOut: StockRewardPromotionState()

    sealed class PromotionSelected : StockRewardPromotionState() {
        object SmartReward : PromotionSelected()
        data class SelectReward(val data: StockRewardData) : PromotionSelected()
    }
}
