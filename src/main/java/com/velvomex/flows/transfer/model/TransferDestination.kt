/*
 * Closed set of places a transfer can lead to: five fixed outcomes plus an external-bank case that
 * carries its Source, so a when over it can be exhaustive.
 */
package com.velvomex.flows.transfer.model

import com.velvomex.api.transferrouter.model.Source

sealed class TransferDestination {
    object Standard : TransferDestination()
    object Pending : TransferDestination()
    object Completed : TransferDestination()
    object Failed : TransferDestination()
    object Cancelled : TransferDestination()
    data class TransferWithExternalBank(val source: Source) :
        TransferDestination()
}
