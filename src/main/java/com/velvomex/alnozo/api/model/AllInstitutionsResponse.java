/*
 * Response model that adds a list of bank institutions to the common SimpleResponse fields. The
 * list is null when the payload has no institutions field.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.BankInstitution;

import java.util.List;

public class AllInstitutionsResponse extends SimpleResponse {

    private List<BankInstitution> institutions;

    public List<BankInstitution> getInstitutions() {
        return institutions;
    }

    public void setInstitutions(List<BankInstitution> institutions) {
        this.institutions = institutions;
    }
}
