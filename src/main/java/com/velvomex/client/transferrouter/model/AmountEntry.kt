/*
 * Immutable model that pairs a screen type with an amount-entry source and a contextual
 * destination. Moshi reads and writes it through AmountEntryJsonAdapter.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class AmountEntry public constructor(
    public val screenType: ScreenType,
    public val source: AmountEntrySource,
    public val destination: ContextualDestination
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountEntry) return false
        if (screenType != other.screenType) return false
        if (source != other.source) return false
        if (destination != other.destination) return false
        return true
    }

    public override fun hashCode(): Int {
        // Folds the three hashes together with multiplier 31, in the same order equals compares
        // them, so equal entries always hash alike.
        var result = screenType.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + destination.hashCode()
        return result
    }

    public override fun toString(): String =
            "AmountEntry(screenType=$screenType, source=$source, destination=$destination)"
}
