/*
 * Sets the two injected fields of FriendsActivityContainerLayout from providers held since
 * construction. injectMembers fills both fields at once, while the static helpers fill one field
 * each from a provider passed in. Each call to injectMembers asks the providers again, so what the
 * layout receives depends on how those providers are scoped.
 */
package com.velvomex.widgets.friendsactivity;

import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsActivityContainerLayout_MembersInjector implements MembersInjector<FriendsActivityContainerLayout> {
  
  private final Provider<FriendshipService> friendshipServiceProvider;
  
  private final Provider<UserManager> userManagerProvider;
  
  public FriendsActivityContainerLayout_MembersInjector(Provider<FriendshipService> friendshipServiceProvider, Provider<UserManager> userManagerProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert friendshipServiceProvider != null;
    this.friendshipServiceProvider = friendshipServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FriendsActivityContainerLayout> create(Provider<FriendshipService> friendshipServiceProvider, Provider<UserManager> userManagerProvider) {  
      return new FriendsActivityContainerLayout_MembersInjector(friendshipServiceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FriendsActivityContainerLayout instance) {  
    // Rejects a null target with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.friendshipService = friendshipServiceProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectFriendshipService(FriendsActivityContainerLayout instance, Provider<FriendshipService> friendshipServiceProvider) {
    instance.friendshipService = friendshipServiceProvider.get();
  }

  public static void injectUserManager(FriendsActivityContainerLayout instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
