package com.velvomex.flows.address.ui.mvp.contract

import arrow.core.Either

/**
 * Result returned by the address flow.
 *
 */
data class Result(val tag: AddressFlowContract.ResultTag, val result: Either<*, *>)
