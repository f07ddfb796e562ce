package com.velvomex.mvp

/**
 * What a finished flow reports: its status and an optional message. Flows publish a
 * [FlowSimpleResult]; their listeners take it under this name.
 */
typealias FlowCompleteResult = FlowSimpleResult

/**
 * A finished flow's status with its data, such as the instruments a lookup found. [T] names the
 * status type the listener expects; the status itself is read as the object it is.
 */
typealias FlowResult<T> = FlowDataResult
