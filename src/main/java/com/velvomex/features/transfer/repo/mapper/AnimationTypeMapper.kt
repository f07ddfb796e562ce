/*
 * Translates client animation types to domain ones, name for name.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AnimationType
import com.velvomex.client.transferrouter.model.AnimationType as ClientAnimationType

class AnimationTypeMapper {

    fun toDomainAnimationType(model: ClientAnimationType): AnimationType {
        // The when has no else branch, so a new client constant stops this from compiling until a
        // matching case is added.
        return when (model) {
            ClientAnimationType.TRUCK -> AnimationType.TRUCK
            ClientAnimationType.TRANSFER -> AnimationType.TRANSFER
        }
    }
}
