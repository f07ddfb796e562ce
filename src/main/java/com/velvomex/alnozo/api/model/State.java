package com.velvomex.alnozo.api.model;

/**
 * One US state of the older manifest: its name and its abbreviation.
 */
public class State {

    String name;
    String abbreviation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
