/*
 * Single-method callback; ReferralAgreementPresenterMembersInjector stores an implementation in
 * the presenter's listener field.
 */
package com.velvomex.referral.ui.mvp.util;

import com.velvomex.api.referral.model.SolicitorAgreementResponse;

/**
 * Receives the solicitor agreement response.
 */
public interface SolicitorAgreementListener {

    public void onAgreementResponse(SolicitorAgreementResponse response);

}
