/*
 * Fluent builder that collects investor application answers into a string map for a patch request.
 * Each setter writes one fixed key and returns the builder, so calls can be chained; booleans
 * become "YES" or "NO".
 */
package com.velvomex.alnozo.api.service;

import java.util.HashMap;

public class InvestorApplicationPatchBuilder {

    /**
     * build returns this same map instead of a copy, so setters called after build still change
     * the map that was returned.
     */
    private HashMap<String, String> map = new HashMap<>();

    /**
     * Stores the flag as the text "YES" or "NO", not as a JSON boolean.
     */
    public InvestorApplicationPatchBuilder setControlPerson(boolean isControlPerson) {
        if (isControlPerson) {
            map.put("is_control_person", "YES");
        } else {
            map.put("is_control_person", "NO");
        }
        return this;
    }

    public InvestorApplicationPatchBuilder setCompanySymbols(String companySymbols) {
        map.put("company_symbols", companySymbols);
        return this;
    }

    public InvestorApplicationPatchBuilder setPoliticallyExposed(boolean isPoliticallyExposed) {
        if (isPoliticallyExposed) {
            map.put("is_politically_exposed", "YES");
        } else {
            map.put("is_politically_exposed", "NO");
        }
        return this;
    }

    public InvestorApplicationPatchBuilder setPoliticalOrganization(String politicalOrganization) {
        map.put("political_organization", politicalOrganization);
        return this;
    }

    public InvestorApplicationPatchBuilder setImmediateFamily(String immediateFamily) {
        map.put("immediate_family", immediateFamily);
        return this;
    }

    public InvestorApplicationPatchBuilder setExchangeOrFinra(boolean isAffiliatedExchangeOrFinra) {
        if (isAffiliatedExchangeOrFinra) {
            map.put("is_affiliated_exchange_or_finra", "YES");
        } else {
            map.put("is_affiliated_exchange_or_finra", "NO");
        }
        return this;
    }

    public InvestorApplicationPatchBuilder setFirmName(String firmName) {
        map.put("firm_name", firmName);
        return this;
    }

    public InvestorApplicationPatchBuilder setPositionEmployed(String positionEmployed) {
        map.put("position_employed", positionEmployed);
        return this;
    }

    public InvestorApplicationPatchBuilder setEmployer(String employer) {
        map.put("employer", employer);
        return this;
    }

    /**
     * Keys are free-form and can overwrite a fixed key set earlier; for any repeated key, the last
     * write wins.
     */
    public InvestorApplicationPatchBuilder addQuestionAnswer(String questionKey, String answerKey) {
        map.put(questionKey, answerKey);
        return this;
    }

    public HashMap<String, String> build() {
        return map;
    }

}
