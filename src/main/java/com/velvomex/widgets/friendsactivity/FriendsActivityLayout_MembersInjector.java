/*
 * Sets the two injected fields of FriendsActivityLayout from providers kept since construction.
 * injectMembers fills both fields in one call, and the two static helpers each fill a single field
 * from a provider given as an argument. Providers are asked on every injectMembers call, so
 * whether instances are shared depends on their scoping.
 */
package com.velvomex.widgets.friendsactivity;

import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsActivityLayout_MembersInjector implements MembersInjector<FriendsActivityLayout> {
  
  private final Provider<FriendshipService> friendshipServiceProvider;
  
  private final Provider<UserManager> userManagerProvider;
  
  public FriendsActivityLayout_MembersInjector(Provider<FriendshipService> friendshipServiceProvider, Provider<UserManager> userManagerProvider) {  
    // These checks only run with Java assertions enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert friendshipServiceProvider != null;
    this.friendshipServiceProvider = friendshipServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FriendsActivityLayout> create(Provider<FriendshipService> friendshipServiceProvider, Provider<UserManager> userManagerProvider) {  
      return new FriendsActivityLayout_MembersInjector(friendshipServiceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FriendsActivityLayout instance) {  
    // A null target throws NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.friendshipService = friendshipServiceProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectFriendshipService(FriendsActivityLayout instance, Provider<FriendshipService> friendshipServiceProvider) {
    instance.friendshipService = friendshipServiceProvider.get();
  }

  public static void injectUserManager(FriendsActivityLayout instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
