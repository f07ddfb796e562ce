/*
 * Turns orders-client and transfer-router failures into the shared ErrorDetail that the UI shows.
 * Failures that carry no usable message get a fixed code and a localized default message read from
 * Resources. Transfer-router errors keep their own code in every case, and keep their own message
 * only when the code is at most 10000.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.client.orders.model.ErrorMessage
import com.velvomex.client.orders.model.OrderStatus
import com.velvomex.client.orders.model.OrdersError
import com.velvomex.client.orders.model.OrdersFailure
import com.velvomex.client.orders.model.OrdersRemoteError
import com.velvomex.client.transferrouter.model.TransferRouterError
import com.velvomex.repo.shared.error.ErrorDetail

internal class TransferErrorMapper(
    private val resources : Resources
) {
    /**
     * This code goes on every orders error, whether or not the server sent a message.
     */
    private val defaultErrorCode : Int = 999999111
    /**
     * The lazy delegate delays the Resources lookup until first use and then reuses the string for
     * the life of this mapper.
     */
    private val defaultErrorMessage : String by lazy { resources.getString(CommonStrings.default_error_message) }


    /**
     * Only an OrdersRemoteError whose details are an ErrorMessage passes the server text through.
     * Any other failure, and any other details value, gets the default message, and the result
     * always carries defaultErrorCode.
     */
    fun toOrdersError(clientError : OrdersError) : ErrorDetail {
         return when(clientError){
             // Failures that are not remote have no server payload to read, so the default message
             // is used.
             !is OrdersRemoteError ->{
                 ErrorDetail(
                     code = defaultErrorCode,
                     message = defaultErrorMessage
                 )
             }
             else ->{
                 // The when binds details to data, so the ErrorMessage branch can read
                 // data.message through a smart cast.
                 val errorMessage = when(val data  = clientError.details){
                     is ErrorMessage -> { data.message}
                     OrderStatus.Unknown.INSTANCE ->  { defaultErrorMessage }
                     else -> { defaultErrorMessage }
                 }
                 ErrorDetail(
                     code = defaultErrorCode,
                     message = errorMessage
                 )
             }
         }

    }

    /**
     * The server code is always kept. Only the message depends on how large the code is, and
     * description is always set to an empty string.
     */
    fun toTransferError(clientError : TransferRouterError) : ErrorDetail {
        // The range runs from Int.MIN_VALUE to 10000, so any code at or below 10000, including
        // negative ones, counts as valid. For example, code 404 keeps its server message, while
        // code 20000 shows the default message.
        val isValidTransferError = (clientError.code in Integer.MIN_VALUE..10000)
        return when(isValidTransferError){
            true ->  ErrorDetail(
                code = clientError.code,
                message = clientError.message,
                description = ""
            )
            else -> ErrorDetail(
                code = clientError.code,
                message = defaultErrorMessage,
                description = ""
            )
        }
    }
}
