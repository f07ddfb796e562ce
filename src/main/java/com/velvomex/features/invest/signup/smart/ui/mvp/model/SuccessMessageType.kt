/*
 * Names which of the transfer and schedule steps succeeded: either one alone, or both.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.model

internal enum class SuccessMessageType {
    TRANSFER_SUCCESS_ONLY,
    SET_SCHEDULE_SUCCESS_ONLY,
    TRANSFER_AND_SET_SCHEDULE_SUCCESS
}
