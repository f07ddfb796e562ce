/*
 * Fills ReferralFriendFragment's presenter and bottomSheetMenu fields by direct assignment, one
 * static method per dependency; injectBottomSheetView stores the BottomSheetDialogController in
 * bottomSheetMenu, and neither method checks for null.
 */
package com.velvomex.referral.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.referral.ui.mvp.presenter.ReferralFriendPresenter;

import dagger.MembersInjector;

public abstract class ReferralFriendFragmentMembersInjector implements MembersInjector<ReferralFriendFragment> {
    public static void injectPresenter(ReferralFriendFragment referralFriendFragment, ReferralFriendPresenter referralFriendPresenter) {
        referralFriendFragment.presenter = referralFriendPresenter;
    }

    public static void injectBottomSheetView(ReferralFriendFragment referralFriendFragment, BottomSheetDialogController bottomSheetDialogController) {
        referralFriendFragment.bottomSheetMenu = bottomSheetDialogController;
    }
}
