/*
 * Builds form field records from Gson JsonObjects, keeping a field name, an error flag and either
 * one string value or a list of values. fromJsonObject picks which value slot to fill from the
 * JSON shape, and hasMultipartValue tells callers which slot holds data.
 */
package com.velvomex.alnozo.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pojo to hold an individual field on the verification form.
 */
public class VerificationFormField {
    private String field;
    private String value;
    private boolean error;
    private List<String> mMultipartValue;

    /**
     * Missing keys leave the defaults, so an object with only field set yields a null value, no
     * list, and error false.
     */
    public static VerificationFormField fromJsonObject(JsonObject o) {
        VerificationFormField f = new VerificationFormField();
        if (o.has("field")) {
            f.field = o.get("field").getAsString();
        }
        if (o.has("error")) {
            f.error = o.get("error").getAsBoolean();
        }
        if (o.has("value")) {
            // An array fills only the list and a scalar fills only value, so at most one of the
            // two is set. For example, ["A","B"] gives a two-item list and a null value.
            if (o.get("value").isJsonArray()) {
                List<String> multiPart = new ArrayList<>();
                JsonArray jsonArray = o.get("value").getAsJsonArray();
                for (JsonElement jsonElement : jsonArray) {
                    multiPart.add(jsonElement.getAsString());
                }
                f.mMultipartValue = multiPart;
            } else {
                f.value = o.get("value").getAsString();
            }
        }
        return f;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public List<String> getMultipartValue() {
        return mMultipartValue;
    }

    public void setMultipartValue(List<String> multipartValue) {
        mMultipartValue = multipartValue;
    }

    /**
     * False for both a null list and an empty one, so a JSON value of [] counts as having no
     * multipart value.
     */
    public boolean hasMultipartValue() {
        return mMultipartValue != null && mMultipartValue.size() > 0;
    }
}
