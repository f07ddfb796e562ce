/*
 * Gson adapter that passes each form-field JSON object to VerificationFormField.fromJsonObject, so
 * all parsing of a field happens there.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.velvomex.alnozo.model.VerificationFormField;

import java.lang.reflect.Type;

public class VerificationFormFieldDeserializer implements JsonDeserializer<VerificationFormField> {
    @Override
    public VerificationFormField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An array or primitive element makes getAsJsonObject throw IllegalStateException before
        // fromJsonObject runs.
        JsonObject jsonObject = json.getAsJsonObject();
        return VerificationFormField.fromJsonObject(jsonObject);
    }
}
