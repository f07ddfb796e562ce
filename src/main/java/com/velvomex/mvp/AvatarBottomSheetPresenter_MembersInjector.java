/*
 * Fills the fourteen dependency fields of an AvatarBottomSheetPresenter instance from Providers,
 * one Provider per field, all held by this MembersInjector. The Providers are passed in together,
 * through create or the constructor, and kept in final fields. Each injectMembers call then asks
 * every Provider for a value once and assigns the results in a fixed order, starting with view and
 * ending with contentProviderUtils. The static injectX methods set a single field from a Provider
 * that the caller passes in, without using the stored Providers.
 */
package com.velvomex.mvp;

import android.content.Context;

import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.PermissionRequester;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.AvatarUtils;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.ContentProviderUtils;
import com.velvomex.util.FileUtils;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Implements Dagger's MembersInjector, so any code holding a
 * MembersInjector<AvatarBottomSheetPresenter> can fill an existing presenter without knowing these
 * Providers.
 */
public final class AvatarBottomSheetPresenter_MembersInjector implements MembersInjector<AvatarBottomSheetPresenter> {
  /**
   * The fields are final and set only in the constructor, so one injector always draws from the
   * same fourteen Providers. Whether get() returns a shared or a fresh object depends on the
   * Provider, not on this class.
   */
  private final Provider<AvatarBottomSheetPView> viewProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ProgressPView> progressViewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<AvatarUtils> avatarUtilsProvider;

  private final Provider<ContentProviderUtils> contentProviderUtilsProvider;

  /**
   * Each assert runs only when Java assertions are enabled. With them disabled, a null Provider is
   * stored quietly and fails later, as a NullPointerException when injectMembers calls get() on
   * it.
   */
  public AvatarBottomSheetPresenter_MembersInjector(Provider<AvatarBottomSheetPView> viewProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<Context> contextProvider, Provider<ActivityLauncher> activityLauncherProvider, Provider<CameraHelper> cameraHelperProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<ProfileService> profileServiceProvider, Provider<ProgressPView> progressViewProvider, Provider<UserManager> userManagerProvider, Provider<FileUtils> fileUtilsProvider, Provider<AvatarUtils> avatarUtilsProvider, Provider<ContentProviderUtils> contentProviderUtilsProvider) {  
      assert viewProvider != null;
    this.viewProvider = viewProvider;
      assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
      assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
      assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
      assert contextProvider != null;
    this.contextProvider = contextProvider;
      assert activityLauncherProvider != null;
    this.activityLauncherProvider = activityLauncherProvider;
      assert cameraHelperProvider != null;
    this.cameraHelperProvider = cameraHelperProvider;
      assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
      assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
      assert progressViewProvider != null;
    this.progressViewProvider = progressViewProvider;
      assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
      assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
      assert avatarUtilsProvider != null;
    this.avatarUtilsProvider = avatarUtilsProvider;
      assert contentProviderUtilsProvider != null;
    this.contentProviderUtilsProvider = contentProviderUtilsProvider;
  }

  /**
   * Does the same as the constructor and takes the arguments in the same order. Each parameter has
   * its own Provider type, so the compiler rejects arguments passed in the wrong position.
   */
  public static MembersInjector<AvatarBottomSheetPresenter> create(Provider<AvatarBottomSheetPView> viewProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<Context> contextProvider, Provider<ActivityLauncher> activityLauncherProvider, Provider<CameraHelper> cameraHelperProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<ProfileService> profileServiceProvider, Provider<ProgressPView> progressViewProvider, Provider<UserManager> userManagerProvider, Provider<FileUtils> fileUtilsProvider, Provider<AvatarUtils> avatarUtilsProvider, Provider<ContentProviderUtils> contentProviderUtilsProvider) {  
      return new AvatarBottomSheetPresenter_MembersInjector(viewProvider, permissionRequesterProvider, permissionUtilsProvider, pinCheckStatusProvider, contextProvider, activityLauncherProvider, cameraHelperProvider, compositeSubscriptionProvider, profileServiceProvider, progressViewProvider, userManagerProvider, fileUtilsProvider, avatarUtilsProvider, contentProviderUtilsProvider);
  }

  @Override
  public void injectMembers(AvatarBottomSheetPresenter instance) {
    // Rejects a null target before any Provider is asked, so no get() side effect happens for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in order. If, for example, cameraHelperProvider.get() throws, the six
    // fields before it (view to activityLauncher) are already replaced and the seven after it keep
    // their old values.
    instance.view = viewProvider.get();
    instance.permissionRequester = permissionRequesterProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.context = contextProvider.get();
    instance.activityLauncher = activityLauncherProvider.get();
    instance.cameraHelper = cameraHelperProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.profileService = profileServiceProvider.get();
    instance.progressView = progressViewProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.fileUtils = fileUtilsProvider.get();
    instance.avatarUtils = avatarUtilsProvider.get();
    instance.contentProviderUtils = contentProviderUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, none of the static injectors checks instance for null. A null instance
   * therefore fails with a plain NullPointerException on the field write, after the Provider's
   * get() has already run.
   */
  public static void injectView(AvatarBottomSheetPresenter instance, Provider<AvatarBottomSheetPView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPermissionRequester(AvatarBottomSheetPresenter instance, Provider<PermissionRequester> permissionRequesterProvider) {
    instance.permissionRequester = permissionRequesterProvider.get();
  }

  public static void injectPermissionUtils(AvatarBottomSheetPresenter instance, Provider<PermissionUtils> permissionUtilsProvider) {
    instance.permissionUtils = permissionUtilsProvider.get();
  }

  public static void injectPinCheckStatus(AvatarBottomSheetPresenter instance, Provider<PinCheckStatus> pinCheckStatusProvider) {
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }

  public static void injectContext(AvatarBottomSheetPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectActivityLauncher(AvatarBottomSheetPresenter instance, Provider<ActivityLauncher> activityLauncherProvider) {
    instance.activityLauncher = activityLauncherProvider.get();
  }

  public static void injectCameraHelper(AvatarBottomSheetPresenter instance, Provider<CameraHelper> cameraHelperProvider) {
    instance.cameraHelper = cameraHelperProvider.get();
  }

  public static void injectCompositeSubscription(AvatarBottomSheetPresenter instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectProfileService(AvatarBottomSheetPresenter instance, Provider<ProfileService> profileServiceProvider) {
    instance.profileService = profileServiceProvider.get();
  }

  public static void injectProgressView(AvatarBottomSheetPresenter instance, Provider<ProgressPView> progressViewProvider) {
    instance.progressView = progressViewProvider.get();
  }

  public static void injectUserManager(AvatarBottomSheetPresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectFileUtils(AvatarBottomSheetPresenter instance, Provider<FileUtils> fileUtilsProvider) {
    instance.fileUtils = fileUtilsProvider.get();
  }

  public static void injectAvatarUtils(AvatarBottomSheetPresenter instance, Provider<AvatarUtils> avatarUtilsProvider) {
    instance.avatarUtils = avatarUtilsProvider.get();
  }

  public static void injectContentProviderUtils(AvatarBottomSheetPresenter instance, Provider<ContentProviderUtils> contentProviderUtilsProvider) {
    instance.contentProviderUtils = contentProviderUtilsProvider.get();
  }
}
