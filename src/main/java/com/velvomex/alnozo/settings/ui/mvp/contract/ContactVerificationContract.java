package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel;
import com.velvomex.ui.core.functional.view.Finishable;

public interface ContactVerificationContract extends PresenterArgs, Finishable {
    void onPhoneVerify();

    void onEmailVerify();

    void onPhoneSelected(PhoneNumberModel phone);

    /**
     * Passes both the phone and the chosen PhoneNumberAuthMethod, while onPhoneSelected passes
     * only the phone.
     */
    void onPhoneVerified(PhoneNumberModel phone, PhoneNumberAuthMethod method);

    void onSecondary();

    void onCancel();
}
