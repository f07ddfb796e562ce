/*
 * Response model for clearing documents, pairing trade confirmations from trade_confirms with tax
 * documents from tax_documents. Unlike most responses here, every field is private and has a
 * setter, so success and status can also be assigned directly. As with the others, hasError is
 * true only once a requestError has been assigned.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.TaxDocument;
import com.velvomex.api.alnozo.model.TradeConfirmation;

import java.util.List;

/**
 * Contains trade confirmations and tax documents
 */
public class ClearingResponse implements ErrorResponse {

    private boolean success;
    private int status;
    private RequestError requestError;

    @SerializedName("tax_documents")
    private List<TaxDocument> taxDocuments;

    /**
     * The Java name differs from the JSON key, so only the annotation value decides which key is
     * read.
     */
    @SerializedName("trade_confirms")
    private List<TradeConfirmation> tradeConfirmations;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TradeConfirmation> getTradeConfirmations() {
        return tradeConfirmations;
    }

    public void setTradeConfirmations(List<TradeConfirmation> tradeConfirmations) {
        this.tradeConfirmations = tradeConfirmations;
    }

    public List<TaxDocument> getTaxDocuments() {
        return taxDocuments;
    }

    public void setTaxDocuments(List<TaxDocument> taxDocuments) {
        this.taxDocuments = taxDocuments;
    }

    /**
     * Neither success nor status affects this result; a failed status with no requestError returns
     * false.
     */
    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }
}
