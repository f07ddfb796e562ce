/*
 * Lists the verification screens that VerificationEventFactory can report; because each is a
 * MixpanelIdentity, any constant can go straight into setScreenName there.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.verification.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class VerificationScreen : MixpanelIdentity {
    AccountInReview,
    AccountIndeterminateRejected,
    AccountNeedsAttention,
    CallStash,
    CriticalAlert,
    DocumentsUpload,
    VerificationFields,
    NoNextStep,
    ;
}
