/*
 * Holds one non-null PartitionsGateway, exposed through the gateway property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionsGateway

data class PartitionsGatewayResponse(
  val gateway: PartitionsGateway
)
