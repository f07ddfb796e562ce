/*
 * Dagger factory that returns a new AvatarBottomSheetPView on each get call. It builds the view
 * with the empty constructor, then passes it through the members injector so its Activity field is
 * set.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AvatarBottomSheetPView_Factory implements Factory<AvatarBottomSheetPView> {
  private final MembersInjector<AvatarBottomSheetPView> avatarBottomSheetPViewMembersInjector;

  public AvatarBottomSheetPView_Factory(
      MembersInjector<AvatarBottomSheetPView> avatarBottomSheetPViewMembersInjector) {  
    assert avatarBottomSheetPViewMembersInjector != null;
    this.avatarBottomSheetPViewMembersInjector = avatarBottomSheetPViewMembersInjector;
  }

  @Override
  public AvatarBottomSheetPView get() {  
    // injectMembers hands back the same instance after injecting it, so its result can be returned
    // directly.
    return MembersInjectors.injectMembers(
        avatarBottomSheetPViewMembersInjector, new AvatarBottomSheetPView());
  }

  public static Factory<AvatarBottomSheetPView> create(
      MembersInjector<AvatarBottomSheetPView> avatarBottomSheetPViewMembersInjector) {  
    return new AvatarBottomSheetPView_Factory(avatarBottomSheetPViewMembersInjector);
  }
}
