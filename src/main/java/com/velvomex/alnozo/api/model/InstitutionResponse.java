/*
 * Extends SimpleResponse with a single bank institution field, read and written through a getter
 * and setter and null until set.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.BankInstitution;

public class InstitutionResponse extends SimpleResponse {

    private BankInstitution institution;

    public BankInstitution getInstitution() {
        return institution;
    }

    public void setInstitution(BankInstitution institution) {
        this.institution = institution;
    }

}
