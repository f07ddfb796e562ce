/*
 * Holds the text pieces, image link and disclosure link of a referral landing page. Gson fills the
 * fields, and the SerializedName annotations map each JSON key to a field. The status and success
 * values are read from the JSON, but hasError ignores them and reports only whether requestError
 * has been set.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;

public class ReferralCustomLandingResponse implements ErrorResponse {

    @SerializedName("sender")
    private String sender;

    @SerializedName("insert")
    private String insert;

    @SerializedName("focus")
    private String focus;

    @SerializedName("clincher")
    private String clincher;

    @SerializedName("cta")
    private String cta;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("disclosure_url")
    private String disclosureUrl;

    /**
     * Package-visible with no getter or setter, so only code in this package reads it.
     */
    @SerializedName("status")
    int status;

    /**
     * A false value here does not make hasError true. Only a set requestError does that.
     */
    @SerializedName("success")
    boolean success;

    /**
     * Set through setRequestError, and a non-null value alone marks this response as failed.
     */
    private RequestError requestError;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getInsert() {
        return insert;
    }

    public void setInsert(String insert) {
        this.insert = insert;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getClincher() {
        return clincher;
    }

    public void setClincher(String clincher) {
        this.clincher = clincher;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDisclosureUrl() {
        return disclosureUrl;
    }

    public void setDisclosureUrl(String disclosureUrl) {
        this.disclosureUrl = disclosureUrl;
    }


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
