/*
 * Closed result set; only the manual-provisioning case carries data, a token reference id.
 */
package com.velvomex.features.checking.integration.pushprovision.model

sealed class ProvisionResult {
    data class RequiresManualProvisioning(val tokenReferenceId: String) : ProvisionResult()

    object NotRequired : ProvisionResult()

    object Unsupported : ProvisionResult()
}
