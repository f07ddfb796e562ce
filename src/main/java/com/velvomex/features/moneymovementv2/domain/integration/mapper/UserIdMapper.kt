/*
 * Converts the domain UserId2 into the user-id types of the orders client and the transfer-router
 * client by copying its uuid.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.orders.model.UserId
import com.velvomex.internal.models.UserId2
import com.velvomex.client.transferrouter.model.UserId as TransferUserId

internal class UserIdMapper {
    /**
     * The two client types are kept apart by import alias, so choose the method that matches the
     * client being called.
     */
    fun toOrdersUserId(domainModel: UserId2): UserId = UserId(uuid = domainModel.uuid)

    fun toTransferUserId(domainModel: UserId2): TransferUserId =
        TransferUserId(uuid = domainModel.uuid)
}
