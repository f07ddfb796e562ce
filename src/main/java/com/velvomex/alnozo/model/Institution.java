package com.velvomex.alnozo.model;

/**
 * A bank found by the Plaid institution search: its name, its type (the key the bank link uses),
 * and its logo as a Base64 string.
 */
public class Institution {

    String name;

    String type;

    String image;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
