package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel;
import com.velvomex.ui.core.functional.view.Finishable;

public interface ContactVerificationContract extends PresenterArgs, Finishable {
    void showPhoneEdit();

    void showEmailEdit();

    void showPhoneAuthMethod(PhoneNumberModel phone);

    /**
     * Passes both the phone and the chosen PhoneNumberAuthMethod, while showPhoneAuthMethod passes
     * only the phone.
     */
    void showPhoneVerifyCode(PhoneNumberModel phone, PhoneNumberAuthMethod method);

    void showEmailVerifyOptional();

    void showEmailVerifyRequired();
}
