/*
 * Host callback that receives the contact chosen for an invite.
 */
package com.velvomex.alnozo.referral;

import com.velvomex.models.FriendUser;

public interface ReferralListener {
    void onReferralInvite(final FriendUser friendUser);
}
