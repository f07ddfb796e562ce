/*
 * Bundles any number of InitialTransfer entries, possibly none, into one request.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.InitialTransfer

data class RegistrationTransferRequest(
    val initialTransfers: List<InitialTransfer>,
)
