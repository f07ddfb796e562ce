/*
 * Holds the outcome of a link authentication step. That outcome is either a list of accounts, or
 * one of four kinds of multi-factor challenge named by mfaType together with its matching device,
 * methods, questions or selections. LinkAuthResponseFactory fills only the field that matches the
 * type and leaves the others null.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.MfaAuthMethod;
import com.velvomex.alnozo.model.MfaDevice;
import com.velvomex.alnozo.model.MfaQuestion;
import com.velvomex.alnozo.model.MfaSelection;

import java.util.List;

public class LinkAuthResponse extends SimpleResponse {
    private MfaType mfaType;
    private MfaDevice mfaDevice;
    private List<MfaAuthMethod> mfaAuthMethods;
    private List<MfaQuestion> mfaQuestions;
    private List<MfaSelection> mfaSelections;
    private List<Account> accounts;

    public MfaType getMfaType() {
        return mfaType;
    }

    public void setMfaType(MfaType mfaType) {
        this.mfaType = mfaType;
    }

    public MfaDevice getMfaDevice() {
        return mfaDevice;
    }

    public void setMfaDevice(MfaDevice mfaDevice) {
        this.mfaDevice = mfaDevice;
    }

    public List<MfaAuthMethod> getMfaAuthMethods() {
        return mfaAuthMethods;
    }

    public void setMfaAuthMethods(List<MfaAuthMethod> mfaAuthMethods) {
        this.mfaAuthMethods = mfaAuthMethods;
    }

    public List<MfaQuestion> getMfaQuestions() {
        return mfaQuestions;
    }

    public void setMfaQuestions(List<MfaQuestion> mfaQuestions) {
        this.mfaQuestions = mfaQuestions;
    }

    public List<MfaSelection> getMfaSelections() {
        return mfaSelections;
    }

    public void setMfaSelections(List<MfaSelection> mfaSelections) {
        this.mfaSelections = mfaSelections;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    /**
     * Returns true whenever mfaType is anything but NONE. This includes a response whose mfaType
     * was never set and is still null, so such a response counts as having MFA.
     */
    public boolean hasMfa() {
        return mfaType != MfaType.NONE;
    }
}
