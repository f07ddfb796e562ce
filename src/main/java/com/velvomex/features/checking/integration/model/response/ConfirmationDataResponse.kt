/*
 * Wraps a single ConfirmationData value in one data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.ConfirmationData

data class ConfirmationDataResponse(
    val confirmationData: ConfirmationData
)
