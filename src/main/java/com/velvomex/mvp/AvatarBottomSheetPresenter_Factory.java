/*
 * Dagger factory that creates an AvatarBottomSheetPresenter with its no-argument constructor on
 * each get call. It then runs the supplied members injector on the new object, so the injected
 * fields are set before the presenter is returned.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AvatarBottomSheetPresenter_Factory
    implements Factory<AvatarBottomSheetPresenter> {
  private final MembersInjector<AvatarBottomSheetPresenter>
      avatarBottomSheetPresenterMembersInjector;

  public AvatarBottomSheetPresenter_Factory(
      MembersInjector<AvatarBottomSheetPresenter>
          avatarBottomSheetPresenterMembersInjector) {  
    // This check is an assert, so it only runs when assertions are enabled.
    assert avatarBottomSheetPresenterMembersInjector != null;
    this.avatarBottomSheetPresenterMembersInjector = avatarBottomSheetPresenterMembersInjector;
  }

  @Override
  public AvatarBottomSheetPresenter get() {  
    return MembersInjectors.injectMembers(
        avatarBottomSheetPresenterMembersInjector, new AvatarBottomSheetPresenter());
  }

  public static Factory<AvatarBottomSheetPresenter> create(
      MembersInjector<AvatarBottomSheetPresenter>
          avatarBottomSheetPresenterMembersInjector) {  
    // Static entry point that does the same as calling the constructor.
    return new AvatarBottomSheetPresenter_Factory(avatarBottomSheetPresenterMembersInjector);
  }
}
