package com.velvomex.flows.phoneverification;

/**
 * View ids the phone number button group looks up. Fields are not final, like PhoneVerificationViewIds.
 */
public abstract class PhoneVerificationIds {
    public static int primaryButton = R.id.phone_verification_submit_button;
}
