/*
 * Holds one AddMoneyDestination as the data payload of a response.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.AddMoneyDestination

data class AddMoneyDestinationsResponse(
    val data: AddMoneyDestination
)
