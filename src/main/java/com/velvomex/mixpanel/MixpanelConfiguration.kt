/*
 * Holds the Mixpanel token and verbose flag with value equality over both fields, and a hash of 31
 * times the token hash plus the flag hash.
 */
package com.velvomex.mixpanel

class MixpanelConfiguration(
    val mixpanelToken: String,
    val isMixpanelVerbose: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MixpanelConfiguration) return false

        if (mixpanelToken != other.mixpanelToken) return false
        return isMixpanelVerbose == other.isMixpanelVerbose
    }

    override fun hashCode(): Int = 31 * mixpanelToken.hashCode() + isMixpanelVerbose.hashCode()

    /**
     * A fixed placeholder is printed instead of the token value.
     */
    override fun toString(): String = "MixpanelConfiguration(mixpanelToken=██, isMixpanelVerbose=$isMixpanelVerbose)"
}
