/*
 * Collects personal details for a verification request into one map, keyed by snake_case field
 * names, so the map can be sent as a request body. Each setter stores one value under its key and
 * returns the same builder, which lets calls be chained before build.
 */
package com.velvomex.alnozo.api.builder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostVerificationBuilder {

    /**
     * This is a HashMap, so setting the same field twice keeps only the last value, and any field
     * never set is simply absent from the map.
     */
    private HashMap<String, Object> params;


    public PostVerificationBuilder() {
        params = new HashMap<>();
    }


    public PostVerificationBuilder setFirstName(String value) {
        params.put("first_name", value);
        return this;
    }


    public PostVerificationBuilder setLastName(String value) {
        params.put("last_name", value);
        return this;
    }


    public PostVerificationBuilder setDateOfBirth(String value) {
        params.put("date_of_birth", value);
        return this;
    }


    public PostVerificationBuilder setSSN(String value) {
        params.put("social_security_number", value);
        return this;
    }


    /**
     * The list itself is stored under one key, so the street address is sent as an array of lines
     * rather than as a single string.
     */
    public PostVerificationBuilder setHomeStreetAddress(List<String> value) {
        params.put("home_street_address", value);
        return this;
    }


    public PostVerificationBuilder setHomeCity(String value) {
        params.put("home_city", value);
        return this;
    }


    public PostVerificationBuilder setHomeState(String value) {
        params.put("home_state", value);
        return this;
    }


    public PostVerificationBuilder setHomePostalCode(String value) {
        params.put("home_postal_code", value);
        return this;
    }


    /**
     * Returns the live map, not a copy, so setter calls made after build still change the map that
     * build returned.
     */
    public Map<String, Object> build() {
        return params;
    }
}
