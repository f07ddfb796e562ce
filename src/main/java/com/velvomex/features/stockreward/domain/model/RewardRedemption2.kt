/*
 * Describes one redeemable reward: an id, a ticker, headline and body text, and two RewardAction2
 * values. Equality and hashing cover all six fields, so two instances with the same id but
 * different text are not equal.
 */
package com.velvomex.features.stockreward.domain.model

import java.util.UUID

class RewardRedemption2(
    val id: UUID,
    val ticker: String,
    val headline: String,
    val body: String,
    val primary: RewardAction2,
    val secondary: RewardAction2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardRedemption2) return false

        if (id != other.id) return false
        if (ticker != other.ticker) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        // Both actions are compared with RewardAction2's own equals.
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, in constructor order, so equal objects
        // give equal hashes.
        var result = id.hashCode()
        result = 31 * result + ticker.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardRedemption(id=$id, ticker=$ticker, headline=$headline, body=$body, primary=$primary, secondary=$secondary)"
    }
}
