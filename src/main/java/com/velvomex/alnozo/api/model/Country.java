package com.velvomex.alnozo.api.model;

/**
 * A country of the manifest: its name and its three-letter code.
 */
public class Country {

    private String name;

    private String alpha3;

    public String getName() {
        return name;
    }

    public String getAlpha3() {
        return alpha3;
    }
}
