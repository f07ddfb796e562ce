/*
 * Names the referral interactions a user can perform, such as copying, sharing or inviting, each
 * usable as an analytics identity.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.referral.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class ReferralAction : MixpanelIdentity {
    CopyLink,
    ShareSheet,
    ShareSheetCopyLink,
    Invite,
    InviteTap,
    InviteAdd,
    EmailTap,
    FacebookTap,
    TwitterTap,
    SocialTile,
    SocialIcon,
    SearchTap,
    ConnectContactsTap,
    SolicitorAgree,
    Remind,
}
