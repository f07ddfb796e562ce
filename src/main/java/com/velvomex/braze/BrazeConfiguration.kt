/*
 * Holds the Braze settings that BrazeManager reads, with value equality over all five fields and a
 * string form that leaves out the two string values.
 */
package com.velvomex.braze

class BrazeConfiguration(
    val apiKey: String,
    val isBrazeSegmentDestinationEnabled: Boolean,
    val brazeFcmSenderId: String,
    val isApiOrHigher26: Boolean,
    val isVerbose: Boolean,
) {
    /**
     * Two instances are equal only when all five constructor values match; fields are checked in
     * declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazeConfiguration) return false

        if (this.apiKey != other.apiKey) return false
        if (this.isBrazeSegmentDestinationEnabled != other.isBrazeSegmentDestinationEnabled) return false
        if (this.brazeFcmSenderId != other.brazeFcmSenderId) return false
        if (this.isApiOrHigher26 != other.isApiOrHigher26) return false
        if (this.isVerbose != other.isVerbose) return false

        return true
    }

    /**
     * Folds the same five fields with the usual multiply-by-31 scheme, so instances that are equal
     * by equals also get the same hash.
     */
    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + isBrazeSegmentDestinationEnabled.hashCode()
        result = 31 * result + brazeFcmSenderId.hashCode()
        result = 31 * result + isApiOrHigher26.hashCode()
        result = 31 * result + isVerbose.hashCode()

        return result
    }

    /**
     * Prints a fixed placeholder in place of apiKey and brazeFcmSenderId; the three flags appear
     * with their values.
     */
    override fun toString(): String {
        return "BrazeConfiguration(" +
                "apiKey=██, " +
                "brazeSegmentDestinationEnabled=$isBrazeSegmentDestinationEnabled, " +
                "brazeFcmSenderId=██, " +
                "isApiOrHigher26=$isApiOrHigher26, " +
                "isVerbose=$isVerbose)"
    }
}
