/*
 * Translates the client activation policy enum into the domain enum, one value for one.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.ActivationPolicy

class ActivationPolicyMapper {
    /**
     * The when has no else branch, so a new client value stops compilation here until it is
     * mapped.
     */
    fun toDomain(model: com.velvomex.client.checking.model.ActivationPolicy) = when (model) {
        com.velvomex.client.checking.model.ActivationPolicy.PAN_REQUIRED -> ActivationPolicy.PAN_REQUIRED
        com.velvomex.client.checking.model.ActivationPolicy.PAN_NOT_REQUIRED -> ActivationPolicy.PAN_NOT_REQUIRED
    }
}
