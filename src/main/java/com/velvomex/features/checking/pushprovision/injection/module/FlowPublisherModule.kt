/*
 * Hands back the given ProvisioningResultFlow as its ProvisioningResultHandler contract, so both
 * types resolve to one shared object.
 */
package com.velvomex.features.checking.pushprovision.injection.module

import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningResultHandler
import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow

class FlowPublisherModule {
    fun providePublisherContract(publisher: ProvisioningResultFlow): ProvisioningResultHandler {
        return publisher
    }
}
