/*
 * Lists the two kinds of promotion; Promotion parcels these by constant name.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

enum class PromotionType {
    SELECT_REWARD,
    SMART_REWARD,
}
