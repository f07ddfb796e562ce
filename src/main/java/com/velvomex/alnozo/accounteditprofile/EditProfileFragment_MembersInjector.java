/*
 * Fills the dependency fields of an EditProfileFragment from eight Dagger providers. A component
 * builds one instance through create, which keeps the providers, and later calls injectMembers on
 * a fragment. That call pulls one value from each provider and writes it straight into the
 * fragment's fields. The static inject methods each set a single field from a provider passed in,
 * so other injectors can reuse them without holding this class. Apart from the providers the
 * injector keeps no state, so one instance can be applied to many fragments.
 */
package com.velvomex.alnozo.accounteditprofile;

import com.velvomex.mvp.AvatarBottomSheetPView;
import com.velvomex.mvp.AvatarBottomSheetPresenter;
import com.velvomex.mvp.EditProfilePresenter;
import com.velvomex.mvp.ProgressPView;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.FieldValidatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can hand it a fragment that was already
 * built elsewhere; only that fragment's fields are touched here.
 */
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * Each provider is final and set once in the constructor; every injectMembers call asks it for a
   * value again instead of caching one here.
   */
  private final Provider<CellAdapter> cellAdapterProvider;

  private final Provider<SnackbarView> snackbarViewProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<FieldValidatorFactory> fieldValidatorFactoryProvider;

  private final Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider;

  private final Provider<AvatarBottomSheetPresenter> avatarBottomSheetPresenterProvider;

  private final Provider<ProgressPView> progressPViewProvider;

  private final Provider<EditProfilePresenter> editProfilePresenterProvider;

  public EditProfileFragment_MembersInjector(
      Provider<CellAdapter> cellAdapterProvider,
      Provider<SnackbarView> snackbarViewProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<FieldValidatorFactory> fieldValidatorFactoryProvider,
      Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider,
      Provider<AvatarBottomSheetPresenter> avatarBottomSheetPresenterProvider,
      Provider<ProgressPView> progressPViewProvider,
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as is, and the NullPointerException comes from the first get() call in injectMembers.
    assert cellAdapterProvider != null;
    this.cellAdapterProvider = cellAdapterProvider;
    assert snackbarViewProvider != null;
    this.snackbarViewProvider = snackbarViewProvider;
    assert cameraHelperProvider != null;
    this.cameraHelperProvider = cameraHelperProvider;
    assert fieldValidatorFactoryProvider != null;
    this.fieldValidatorFactoryProvider = fieldValidatorFactoryProvider;
    assert avatarBottomSheetPViewProvider != null;
    this.avatarBottomSheetPViewProvider = avatarBottomSheetPViewProvider;
    assert avatarBottomSheetPresenterProvider != null;
    this.avatarBottomSheetPresenterProvider = avatarBottomSheetPresenterProvider;
    assert progressPViewProvider != null;
    this.progressPViewProvider = progressPViewProvider;
    assert editProfilePresenterProvider != null;
    this.editProfilePresenterProvider = editProfilePresenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor; each parameter has a distinct type, so
   * arguments passed in the wrong order fail to compile rather than fill the wrong field.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<CellAdapter> cellAdapterProvider,
      Provider<SnackbarView> snackbarViewProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<FieldValidatorFactory> fieldValidatorFactoryProvider,
      Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider,
      Provider<AvatarBottomSheetPresenter> avatarBottomSheetPresenterProvider,
      Provider<ProgressPView> progressPViewProvider,
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    return new EditProfileFragment_MembersInjector(
        cellAdapterProvider, 
        snackbarViewProvider, 
        cameraHelperProvider, 
        fieldValidatorFactoryProvider, 
        avatarBottomSheetPViewProvider, 
        avatarBottomSheetPresenterProvider, 
        progressPViewProvider, 
        editProfilePresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // An explicit check gives a clear message for a null fragment; without it the first field
    // write would still throw, but with no hint of the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must be accessible from this package, meaning not
    // private in EditProfileFragment; whether two fragments end up sharing a value depends on each
    // provider's binding, not on this code.
    instance.cellAdapter = cellAdapterProvider.get();
    instance.snackbarView = snackbarViewProvider.get();
    instance.cameraHelper = cameraHelperProvider.get();
    instance.fieldValidatorFactory = fieldValidatorFactoryProvider.get();
    instance.avatarBottomSheetPView = avatarBottomSheetPViewProvider.get();
    instance.avatarBottomSheetPresenter = avatarBottomSheetPresenterProvider.get();
    instance.progressPView = progressPViewProvider.get();
    instance.editProfilePresenter = editProfilePresenterProvider.get();
  }

  /**
   * Sets only the adapter field and does not check instance for null, so a null fragment throws at
   * the field write.
   */
  public static void injectCellAdapter(
      EditProfileFragment instance, Provider<CellAdapter> cellAdapterProvider) {
    instance.cellAdapter = cellAdapterProvider.get();
  }

  public static void injectSnackbarView(
      EditProfileFragment instance, Provider<SnackbarView> snackbarViewProvider) {
    instance.snackbarView = snackbarViewProvider.get();
  }

  public static void injectCameraHelper(
      EditProfileFragment instance, Provider<CameraHelper> cameraHelperProvider) {
    instance.cameraHelper = cameraHelperProvider.get();
  }

  /**
   * Like the other single-field helpers, this calls get() on each use, so calling it after
   * injectMembers replaces the value already set.
   */
  public static void injectFieldValidatorFactory(
      EditProfileFragment instance, Provider<FieldValidatorFactory> fieldValidatorFactoryProvider) {
    instance.fieldValidatorFactory = fieldValidatorFactoryProvider.get();
  }

  public static void injectAvatarBottomSheetPView(
      EditProfileFragment instance, Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider) {
    instance.avatarBottomSheetPView = avatarBottomSheetPViewProvider.get();
  }

  public static void injectAvatarBottomSheetPresenter(
      EditProfileFragment instance,
      Provider<AvatarBottomSheetPresenter> avatarBottomSheetPresenterProvider) {
    instance.avatarBottomSheetPresenter = avatarBottomSheetPresenterProvider.get();
  }

  public static void injectProgressPView(
      EditProfileFragment instance, Provider<ProgressPView> progressPViewProvider) {
    instance.progressPView = progressPViewProvider.get();
  }

  public static void injectEditProfilePresenter(
      EditProfileFragment instance,
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    instance.editProfilePresenter = editProfilePresenterProvider.get();
  }
}
