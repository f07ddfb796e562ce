package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.InvestmentCategory;

import java.util.List;

/**
 * The manifest request's answer, as StashApi names it; hasError looks only at the request error.
 * ManifestManager reads its glossaries, countries, states, configuration and categories.
 */
public class ManifestResponse extends SimpleResponse {

    private List<Glossary> glossaries;
    private List<Country> countries;
    private States states;
    private Configuration configuration;
    private List<InvestmentCategory> categories;

    public List<Glossary> getGlossaries() {
        return glossaries;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public States getStates() {
        return states;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public List<InvestmentCategory> getCategories() {
        return categories;
    }
}
