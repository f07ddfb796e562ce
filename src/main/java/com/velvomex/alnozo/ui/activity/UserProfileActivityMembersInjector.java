/*
 * Sets a UserProfileActivity's presenter and flow view through two static methods, each assigning
 * one field directly. The two are independent and can be called in either order.
 */
package com.velvomex.alnozo.ui.activity;

import com.velvomex.alnozo.ui.mvp.flowview.UserProfileFlowView;
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter2;

import dagger.MembersInjector;

public abstract class UserProfileActivityMembersInjector implements MembersInjector<UserProfileActivity> {
  public static void injectUserProfilePresenter(UserProfileActivity instance,
      UserProfilePresenter2 userProfilePresenter) {
    instance.presenter = userProfilePresenter;
  }

  public static void injectUserProfileFlowView(UserProfileActivity instance,
      UserProfileFlowView userProfileFlowView) {
    instance.userProfileFlowView = userProfileFlowView;
  }
}
