/*
 * Holds one SocialCopy and a ready flag as plain mutable fields with no locking; callers fill them
 * through the setters, and refresh, the Refreshable hook, just runs clear.
 */
package com.velvomex.referral.integration;

import com.velvomex.client.referral.model.SocialCopy;
import com.velvomex.datamanager.Refreshable;

public final class ReferralSocialCopyCache implements Refreshable {
    private boolean ready;
    private SocialCopy socialCopy;

    public final void clear() {
        // After a clear, isReady reports false and getSocialCopy returns null until the setters
        // run again.
        this.ready = false;
        this.socialCopy = null;
    }

    public final SocialCopy getSocialCopy() {
        return this.socialCopy;
    }

    @Override
    public void refresh() {
        clear();
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setSocialCopy(SocialCopy socialCopy) {
        this.socialCopy = socialCopy;
    }
}
