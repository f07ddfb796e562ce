/*
 * Response model for verification data, built on SimpleResponse. Gson fills it with the aws entry,
 * the documents list, the success flag, the status code and the fields list. Every field has a
 * plain getter and setter with no checks, so an absent JSON key leaves its field null, false or 0.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.alnozo.model.VerificationFormField;

import java.util.List;

public class VerificationResponse extends SimpleResponse {

    @SerializedName("aws")
    VerificationAws aws;

    @SerializedName("documents")
    List<VerificationDocument> verificationDocuments;

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    @SerializedName("fields")
    List<VerificationFormField> formFields;

    public VerificationAws getAws() {
        return aws;
    }

    public void setAws(VerificationAws aws) {
        this.aws = aws;
    }

    public List<VerificationDocument> getVerificationDocuments() {
        return verificationDocuments;
    }

    public void setVerificationDocuments(List<VerificationDocument> verificationDocuments) {
        this.verificationDocuments = verificationDocuments;
    }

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

    public List<VerificationFormField> getFormFields() {
        return formFields;
    }

    public void setFormFields(List<VerificationFormField> formFields) {
        this.formFields = formFields;
    }
}
