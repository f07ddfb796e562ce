/*
 * Holds the state after a cancellation: the subscription status, the bank link state and an
 * optional blocker on closing the account. Equality and hashing are written by hand over all three
 * fields.
 */
package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.features.settings.closeaccount.model.BankLinkState
import com.velvomex.features.settings.models.SubscriptionStatus

class PostCancellationData(
    val subscriptionStatus: SubscriptionStatus,
    val postBankLinkinkingBankStatus: BankLinkState?,
    // What keeps a pending closure from finishing (the screen then offers to link or verify a bank).
    val closeAccountBlocker: CloseAccountBlocker? = null,
) {
    /**
     * Compares all three fields by value. Two instances that differ only in closeAccountBlocker
     * are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostCancellationData) return false

        if (subscriptionStatus != other.subscriptionStatus) return false
        if (postBankLinkinkingBankStatus != other.postBankLinkinkingBankStatus) return false
        if (closeAccountBlocker != other.closeAccountBlocker) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31. Each null nullable field adds
     * 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = subscriptionStatus.hashCode()
        result = 31 * result + (postBankLinkinkingBankStatus?.hashCode() ?: 0)
        result = 31 * result + (closeAccountBlocker?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PostCancellationData(subscriptionStatus=$subscriptionStatus, postBankLinkinkingBankStatus=$postBankLinkinkingBankStatus)"
    }
}
