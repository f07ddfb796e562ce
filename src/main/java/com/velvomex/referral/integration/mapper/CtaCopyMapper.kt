/*
 * Copies a client CtaCopy's primary and secondary text, unchanged, into the API home-model
 * CtaCopy.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.home.CtaCopy
import com.velvomex.client.referral.model.CtaCopy as ClientCtaCopy

class CtaCopyMapper {
    fun mapFromClient(clientModel: ClientCtaCopy) = CtaCopy(
        primary = clientModel.primary,
        secondary = clientModel.secondary
    )
}
