package com.velvomex.flows.transfer.util

import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.coremodels.model.Money

/**
 * Utility class responsible for validating whether a transfer is allowed
 * based on the source, destination, amount, and configured transfer limits.
 */
class TransferAmountValidator {

    /**
     * Determines if a transfer is allowed based on the given source, destination,
     * transfer amount, and transfer limits.
     *
     * @param source The source account initiating the transfer.
     * @param destination The destination account receiving the transfer.
     * @param amount The monetary amount being transferred.
     * @param limits Configured transfer limits (e.g. screen max amount) or null.
     * @return `true` if the transfer is allowed; `false` otherwise.
     */
    fun isTransferAllowed(
        source: Source?,
        destination: Destination?,
        amount: Money,
        limits: TransferLimits?
    ): Boolean {
        // If the limits, their screen section or its max amount is missing, there is no upper
        // bound.
        val maxTransferAmount = limits?.screen?.maxTransferAmount

        val exceedsMaxLimit = maxTransferAmount?.let {
            // The comparison is strict, so an amount equal to the maximum is allowed; with a max
            // of 500, 500 passes and 500.01 fails.
            amount > it.value
        } ?: false

        // Both accounts must be present and the amount strictly positive, so zero is rejected.
        return source != null &&
                destination != null &&
                amount > 0f &&
                !exceedsMaxLimit
    }

}
