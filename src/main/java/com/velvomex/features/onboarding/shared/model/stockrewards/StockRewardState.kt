/*
 * Outcome of reward handling: opted out, or a selection that either succeeded or failed.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

sealed class StockRewardState {
    sealed class RewardSelected: StockRewardState() {
        object Success : RewardSelected()
        object Error : RewardSelected()
    }

    object OptedOut : StockRewardState()
}
