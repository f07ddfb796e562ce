/*
 * Immutable model for the funding side of amount entry: a URI, a display name, a Money cap on the
 * transfer amount and an icon URL. All four are non-null. Equality and hashing cover every field.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

@JsonClass(generateAdapter = true)
public class AmountEntrySource public constructor(
    public val uri: URI,
    public val name: String,
    public val maxTransferAmount: Money,
    public val iconUrl: URL
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountEntrySource) return false
        if (uri != other.uri) return false
        if (name != other.name) return false
        if (maxTransferAmount != other.maxTransferAmount) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the four hashes with multiplier 31 in the order equals checks them, so equal
        // sources share a hash code.
        var result = uri.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + maxTransferAmount.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    public override fun toString(): String =
            "AmountEntrySource(uri=$uri, name=$name, maxTransferAmount=$maxTransferAmount, iconUrl=$iconUrl)"
}
