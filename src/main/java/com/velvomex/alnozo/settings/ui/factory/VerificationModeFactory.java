/*
 * Each method wraps one fixed VerificationMode constant in a newly built VerificationModel and
 * holds no state, so callers never share a model. The four methods differ only in the mode they
 * pass: email or phone, each as verify-only or edit-and-verify.
 */
package com.velvomex.alnozo.settings.ui.factory;

import com.velvomex.alnozo.settings.ui.model.VerificationMode;
import com.velvomex.alnozo.settings.ui.model.VerificationModel;

/**
 * Factory for creating verification models for each verification mode.
 */
public final class VerificationModeFactory {

        public final VerificationModel createEmailEditAndVerify() {
                return new VerificationModel(VerificationMode.EMAIL_EDIT_AND_VERIFY);
        }

        public final VerificationModel createEmailVerify() {
                return new VerificationModel(VerificationMode.EMAIL_VERIFY);
        }

        public final VerificationModel createPhoneEditAndVerify() {
                return new VerificationModel(VerificationMode.PHONE_EDIT_AND_VERIFY);
        }

        public final VerificationModel createPhoneVerify() {
                return new VerificationModel(VerificationMode.PHONE_VERIFY);
        }
}
