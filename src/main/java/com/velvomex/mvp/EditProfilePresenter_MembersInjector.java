/*
 * Fills all thirteen @Inject fields of EditProfilePresenter from Dagger Providers, one Provider
 * per field, in the order the presenter declares them. The constructor and create only store the
 * Providers; nothing is resolved until injectMembers, which calls get on each Provider and assigns
 * the result directly to the presenter's package-visible fields. Those fields must therefore stay
 * non-private and in this package. The static inject methods each set one field, letting a caller
 * supply a single dependency on its own.
 */
package com.velvomex.mvp;

import android.content.Context;

import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.SnackbarStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<ActivityLauncher> activityLauncherProvider;
  private final Provider<EditProfileCellFactory> cellFactoryProvider;
  private final Provider<FieldValidatorFactory> fieldValidatorFactoryProvider;
  private final Provider<AvatarBottomSheetPView> bottomSheetViewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SnackbarView> snackbarViewProvider;
  /**
   * The two SnackbarStyle Providers share a type, so which is the failure style and which the
   * success style depends only on the position in which the caller passes them.
   */
  private final Provider<SnackbarStyle> redSnackbarStyleProvider;
  private final Provider<SnackbarStyle> greenSnackbarStyleProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  /**
   * Supplies the presenter's starting updateProfileSubscription, the value its first
   * isUnsubscribed check reads before any request exists.
   */
  private final Provider<Subscription> updateProfileSubscriptionProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Every Provider is matched by position; swapping the red and green style Providers would still
   * compile but give success snackbars the failure style.
   */
  public EditProfilePresenter_MembersInjector(Provider<ActivityLauncher> activityLauncherProvider, Provider<EditProfileCellFactory> cellFactoryProvider, Provider<FieldValidatorFactory> fieldValidatorFactoryProvider, Provider<AvatarBottomSheetPView> bottomSheetViewProvider, Provider<Context> contextProvider, Provider<SnackbarView> snackbarViewProvider, Provider<SnackbarStyle> redSnackbarStyleProvider, Provider<SnackbarStyle> greenSnackbarStyleProvider, Provider<UserManager> userManagerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<Subscription> updateProfileSubscriptionProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider) {  
    // These asserts only run with assertions enabled; otherwise a null Provider is kept and fails
    // later in injectMembers.
    assert activityLauncherProvider != null;
    this.activityLauncherProvider = activityLauncherProvider;
    assert cellFactoryProvider != null;
    this.cellFactoryProvider = cellFactoryProvider;
    assert fieldValidatorFactoryProvider != null;
    this.fieldValidatorFactoryProvider = fieldValidatorFactoryProvider;
    assert bottomSheetViewProvider != null;
    this.bottomSheetViewProvider = bottomSheetViewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert snackbarViewProvider != null;
    this.snackbarViewProvider = snackbarViewProvider;
    assert redSnackbarStyleProvider != null;
    this.redSnackbarStyleProvider = redSnackbarStyleProvider;
    assert greenSnackbarStyleProvider != null;
    this.greenSnackbarStyleProvider = greenSnackbarStyleProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert updateProfileSubscriptionProvider != null;
    this.updateProfileSubscriptionProvider = updateProfileSubscriptionProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(Provider<ActivityLauncher> activityLauncherProvider, Provider<EditProfileCellFactory> cellFactoryProvider, Provider<FieldValidatorFactory> fieldValidatorFactoryProvider, Provider<AvatarBottomSheetPView> bottomSheetViewProvider, Provider<Context> contextProvider, Provider<SnackbarView> snackbarViewProvider, Provider<SnackbarStyle> redSnackbarStyleProvider, Provider<SnackbarStyle> greenSnackbarStyleProvider, Provider<UserManager> userManagerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<Subscription> updateProfileSubscriptionProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider) {  
      return new EditProfilePresenter_MembersInjector(activityLauncherProvider, cellFactoryProvider, fieldValidatorFactoryProvider, bottomSheetViewProvider, contextProvider, snackbarViewProvider, redSnackbarStyleProvider, greenSnackbarStyleProvider, userManagerProvider, compositeSubscriptionProvider, updateProfileSubscriptionProvider, userServiceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {  
    // A null target is rejected with a clear message before any Provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is asked once per injection; whether presenters share an object depends on the
    // Provider's scoping.
    instance.activityLauncher = activityLauncherProvider.get();
    instance.cellFactory = cellFactoryProvider.get();
    instance.fieldValidatorFactory = fieldValidatorFactoryProvider.get();
    instance.bottomSheetView = bottomSheetViewProvider.get();
    instance.context = contextProvider.get();
    instance.snackbarView = snackbarViewProvider.get();
    instance.redSnackbarStyle = redSnackbarStyleProvider.get();
    instance.greenSnackbarStyle = greenSnackbarStyleProvider.get();
    instance.userManager = userManagerProvider.get();
    // The presenter uses this one composite for the profile-change subscription and for update
    // requests, and clears it in onStop.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    // Only a starting value: updateProfile replaces it with each new request's subscription.
    instance.updateProfileSubscription = updateProfileSubscriptionProvider.get();
    instance.userService = userServiceProvider.get();
    instance.profileService = profileServiceProvider.get();
  
  }

  /**
   * The single-field methods skip injectMembers' null check, so a null instance throws on the
   * assignment.
   */
  public static void injectActivityLauncher(EditProfilePresenter instance, Provider<ActivityLauncher> activityLauncherProvider) {
    instance.activityLauncher = activityLauncherProvider.get();
  }

  public static void injectCellFactory(EditProfilePresenter instance, Provider<EditProfileCellFactory> cellFactoryProvider) {
    instance.cellFactory = cellFactoryProvider.get();
  }

  public static void injectFieldValidatorFactory(EditProfilePresenter instance, Provider<FieldValidatorFactory> fieldValidatorFactoryProvider) {
    instance.fieldValidatorFactory = fieldValidatorFactoryProvider.get();
  }

  public static void injectBottomSheetView(EditProfilePresenter instance, Provider<AvatarBottomSheetPView> bottomSheetViewProvider) {
    instance.bottomSheetView = bottomSheetViewProvider.get();
  }

  public static void injectContext(EditProfilePresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSnackbarView(EditProfilePresenter instance, Provider<SnackbarView> snackbarViewProvider) {
    instance.snackbarView = snackbarViewProvider.get();
  }

  /**
   * The red and green setters write different fields from the same Provider type, so passing the
   * wrong Provider is not caught at compile time.
   */
  public static void injectRedSnackbarStyle(EditProfilePresenter instance, Provider<SnackbarStyle> redSnackbarStyleProvider) {
    instance.redSnackbarStyle = redSnackbarStyleProvider.get();
  }

  public static void injectGreenSnackbarStyle(EditProfilePresenter instance, Provider<SnackbarStyle> greenSnackbarStyleProvider) {
    instance.greenSnackbarStyle = greenSnackbarStyleProvider.get();
  }

  public static void injectUserManager(EditProfilePresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCompositeSubscription(EditProfilePresenter instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Calling this while an update is running replaces the reference the presenter uses both to
   * block new saves and to remove the finished request.
   */
  public static void injectUpdateProfileSubscription(EditProfilePresenter instance, Provider<Subscription> updateProfileSubscriptionProvider) {
    instance.updateProfileSubscription = updateProfileSubscriptionProvider.get();
  }

  public static void injectUserService(EditProfilePresenter instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectProfileService(EditProfilePresenter instance, Provider<ProfileService> profileServiceProvider) {
    instance.profileService = profileServiceProvider.get();
  }
}
