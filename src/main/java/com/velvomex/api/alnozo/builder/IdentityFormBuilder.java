/*
 * Collects identity form values into one map keyed by snake_case strings. Each setter puts one key
 * and returns this, so calls chain, and setting a key again replaces its earlier value. Values
 * keep their own types: most are strings, but the street address stays a List, residency stays a
 * PermanentResidentStatus, the SMS opt-in is a boxed Boolean and phone verification becomes a
 * nested map.
 */
package com.velvomex.api.alnozo.builder;

import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod;
import com.velvomex.internal.models.PermanentResidentStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityFormBuilder {
    private HashMap fields = new HashMap();

    /**
     * Returns the backing map itself, not a copy, so later setter calls show up in a map already
     * handed out.
     */
    public Map getFields() {
        return this.fields;
    }

    public IdentityFormBuilder birthCountry(String birthCountry) {
        this.fields.put("birth_country", birthCountry);
        return this;
    }

    public IdentityFormBuilder citizenshipCountry(String citizenshipCountry) {
        this.fields.put("citizenship_country", citizenshipCountry);
        return this;
    }

    public IdentityFormBuilder firstName(String firstName) {
        this.fields.put("first_name", firstName);
        return this;
    }

    /**
     * Stored as the string "true" or "false", unlike smsMarketingOptIn, which stores a boxed
     * Boolean.
     */
    public IdentityFormBuilder verifiedAddress(boolean verified) {
        this.fields.put("verified_address", verified ? "true" : "false");
        return this;
    }

    public IdentityFormBuilder homeCity(String city) {
        this.fields.put("home_city", city);
        return this;
    }

    public IdentityFormBuilder homeCountry(String country) {
        this.fields.put("home_country", country);
        return this;
    }

    public IdentityFormBuilder homePostalCode(String postalCode) {
        this.fields.put("home_postal_code", postalCode);
        return this;
    }

    public IdentityFormBuilder homeState(String state) {
        this.fields.put("home_state", state);
        return this;
    }

    /**
     * The list is put in as given, so later changes the caller makes to it show up in the fields.
     */
    public IdentityFormBuilder homeStreetAddress(List address) {
        this.fields.put("home_street_address", address);
        return this;
    }

    public IdentityFormBuilder lastName(String lastName) {
        this.fields.put("last_name", lastName);
        return this;
    }

    public IdentityFormBuilder permanentResident(PermanentResidentStatus permanentResidentStatus) {
        this.fields.put("permanent_resident", permanentResidentStatus);
        return this;
    }

    public IdentityFormBuilder phoneNumber(String phoneNumber) {
        this.fields.put("phone_number", phoneNumber);
        return this;
    }

    public IdentityFormBuilder smsMarketingOptIn(boolean optIn) {
        this.fields.put("sms_marketing_opt_in", optIn);
        return this;
    }

    /**
     * Nests the method's value under the key "via" in an immutable one-entry map; a null method
     * throws NullPointerException at getValue.
     */
    public IdentityFormBuilder phoneNumberVerification(PhoneNumberAuthMethod method) {
        this.fields.put("phone_number_verification", Collections.singletonMap("via", method.getValue()));
        return this;
    }
}
