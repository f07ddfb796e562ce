/*
 * Turns provisioning results into a hot Flow that collectors subscribe to.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ProvisioningResultFlow(
) : ProvisioningResultHandler {
    private val mutableResults = MutableSharedFlow<Either<*, *>>(extraBufferCapacity = 1)

    val results: Flow<Either<*, *>> = mutableResults.asSharedFlow()

    override fun handleResult(
        result: Either<*, *>
    ) {
        // Without a collector the result is lost, and a second result that arrives while the
        // single buffer slot is full is also dropped.
        mutableResults.tryEmit(result)
    }
}
