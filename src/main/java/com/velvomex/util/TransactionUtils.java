/*
 * Converts API response objects into StatusMessage values that carry a display message and a
 * success flag. A response without an error yields its own message with success true. An error of
 * the simple-message type yields that error's message with success false. toStatusMessages walks a
 * combined response, passes each element to the overload matching its runtime type, and gathers
 * the non-null results into a list.
 */
package com.velvomex.util;

import com.velvomex.alnozo.api.model.AutoStashInvestmentResponse;
import com.velvomex.alnozo.api.model.AutoStashInvestmentsResponse;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.common.StatusMessage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TransactionUtils {

    /**
     * Returns null when the response has an error whose type is not SIMPLE_MESSAGE, so callers
     * must check for null.
     */
    public static StatusMessage toStatusMessage(@NotNull TransactionResponse transactionResponse) {
        StatusMessage statusMessage = null;

        if (!transactionResponse.hasError()) {
            statusMessage = new StatusMessage();
            statusMessage.setMessage(transactionResponse.getMessage());
            statusMessage.setSuccess(true);
        } else if (transactionResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
            statusMessage = new StatusMessage();
            statusMessage.setMessage(transactionResponse.getRequestError().getSimpleMessage());
            statusMessage.setSuccess(false);
        }

        return statusMessage;
    }

    public static StatusMessage toStatusMessage(AutoStashInvestmentResponse response) {
        StatusMessage statusMessage = null;

        // A null response gives null. A non-null one always yields an object; when the error type
        // is not SIMPLE_MESSAGE, it is returned without a message or success flag being set here.
        if (response != null) {
            statusMessage = new StatusMessage();
            if (!response.hasError()) {
                statusMessage.setMessage(response.getMessage());
                statusMessage.setSuccess(true);
            } else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                statusMessage.setMessage(response.getRequestError().getSimpleMessage());
                statusMessage.setSuccess(false);
            }
        }

        return statusMessage;
    }

    public static StatusMessage toStatusMessage(AutoStashInvestmentsResponse response) {
        StatusMessage statusMessage = null;

        if (response != null) {
            statusMessage = new StatusMessage();
            if (!response.hasError()) {
                // The message is read only from the nested response at index 0; any further
                // entries are ignored.
                statusMessage.setMessage(response.getResponse(0).getMessage());
                statusMessage.setSuccess(true);
            } else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                statusMessage.setMessage(response.getRequestError().getSimpleMessage());
                statusMessage.setSuccess(false);
            }
        }

        return statusMessage;
    }

    public static List<StatusMessage> toStatusMessages(@NotNull CombinedResponse combinedResponse) {

        ErrorResponse errorResponse;
        // Elements are typed as ErrorResponse and narrowed by the instanceof checks below.
        List<ErrorResponse> errorResponseList = combinedResponse.getResponsesAsList();
        List<StatusMessage> statusMessages = new ArrayList<>();
        StatusMessage statusMessage;
        for (int i = 0; i < errorResponseList.size(); i++) {

            errorResponse = errorResponseList.get(i);

            // Reset for each element, so a type that matches none of the three checks leaves null
            // and is not added.
            statusMessage = null;
            if (errorResponse instanceof TransactionResponse) {
                // Transaction results are added only when a message could be built
                statusMessage = TransactionUtils.toStatusMessage((TransactionResponse) errorResponse);
            } else if (errorResponse instanceof AutoStashInvestmentsResponse) {
                statusMessage = TransactionUtils.toStatusMessage((AutoStashInvestmentsResponse) errorResponse);
            } else if (errorResponse instanceof AutoStashInvestmentResponse) {
                statusMessage = TransactionUtils.toStatusMessage((AutoStashInvestmentResponse) errorResponse);
            }

            // Null results are dropped, so the returned list can be shorter than the input or
            // empty, but it is never null.
            if (statusMessage != null) {
                statusMessages.add(statusMessage);
            }

        }

        return statusMessages;
    }
}
