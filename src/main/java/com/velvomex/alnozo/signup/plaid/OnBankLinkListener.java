/*
 * Callbacks for the step after a bank login: one for each kind of Mfa challenge the user must
 * answer, onSuccess carrying the accounts, and onOtherClick.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.MfaAuthMethod;
import com.velvomex.alnozo.model.MfaDevice;
import com.velvomex.alnozo.model.MfaQuestion;
import com.velvomex.alnozo.model.MfaSelection;

import java.util.List;

public interface OnBankLinkListener {
    void onOtherClick();

    void onAuthMethodRequired(List<MfaAuthMethod> mfaAuthMethods);

    void onQuestionRequired(List<MfaQuestion> mfaQuestions);

    void onSelectionRequired(List<MfaSelection> mfaSelections);

    void onDeviceCodeRequired(MfaDevice mfaDevice);

    void onSuccess(List<Account> caAccounts);
}
