/*
 * Hilt_ReferralFriendFragment casts its generated component to this type to inject the fragment.
 */
package com.velvomex.referral.ui.fragment;

public interface ReferralFriendFragmentInjector {
    void injectFriendFragment(ReferralFriendFragment referralFriendFragment);
}
