/*
 * Runs the avatar bottom sheet: it shows the option list, gets an image from the camera or the
 * gallery, and uploads or deletes the profile avatar through ProfileService. Both camera and
 * gallery end in handleUri. That method uploads a URI that resolves to a file, or first copies the
 * URI's content into a cached avatar file. The view must be attached before any call that touches
 * it, and onDestroy disposes the three Rx subscriptions. Errors that come back as Either.Left are
 * shown as an alert.
 */
package com.velvomex.mvp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import arrow.core.Either
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.internal.models.Profile2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.resources.StringResources2
import com.velvomex.ui.activity.permission.PermissionRequester
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.AvatarCache
import com.velvomex.utils.CameraIntentFactory
import com.velvomex.utils.FileUriHelper
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.permission.PermissionRequestFactory
import io.reactivex.disposables.Disposable
import java.io.File

class AvatarBottomSheetPresenter(
    private val permissionRequester: PermissionRequester,
    private val permissionUtils: PermissionUtils,
    private val pinCheckStatus: SessionTimer,
    private val resources: Resources,
    private val activity: Activity,
    private val profileService: ProfileService,
    private val fileUtils: ImageFileManager,
    private val avatarUtils: AvatarCache,
    private val viewUtils: ViewUtils,
    private val contentProviderUtils: FileUriHelper,
    private val permissionDescriptorFactory: PermissionRequestFactory,
    private val avatarBottomSheetFactory: AvatarBottomSheetFactory,
    private val alertModelFactory: AlertModelFactory

) : BasePresenter {

    /**
     * Each subscription field is passed back to subscribeWithDefaultProgress on the next call of
     * the same kind, and the returned Disposable is stored in its place.
     */
    private var avatarLoadSubscription: Disposable? = null
    private var profileUpdateSubscription: Disposable? = null
    private var deletePhotoSubscription: Disposable? = null
    /**
     * Holds the capture target from startCameraCapture until onActivityResult, because the result
     * Intent is never read for a URI.
     */
    private var pendingCameraUri: Uri? = null

    private val delegate = DelegateHolder()

    /**
     * Reading view before attachView throws IllegalStateException from LateInitProperty. The
     * property registers itself with delegate, and onStop resets delegate.
     */
    internal var view: ScreenView by LateInitProperty(delegate)

    override fun onStart() {

    }

    override fun onStop() {
        delegate.reset()
    }

    override fun onDestroy() {
        avatarLoadSubscription?.dispose()
        avatarLoadSubscription = null

        profileUpdateSubscription?.dispose()
        profileUpdateSubscription = null

        deletePhotoSubscription?.dispose()
        deletePhotoSubscription = null
    }

    fun attachView(view: ScreenView) {
        this.view = view
    }

    fun onShowRequested(imagePath: String?) {
        // A null path and an empty path both count as no photo, so the delete row is left out; for
        // example "" gives only the camera and gallery rows.
        view.setLayout(
            avatarBottomSheetFactory.buildSheet(
                hasPhoto = imagePath != null && imagePath.isNotEmpty(),
                onDeletePhotoClickListener = ::deletePhoto,
                onLaunchCameraClickListener = ::launchCamera,
                onLaunchGalleryClickListener = ::launchGalleryPicker
            )
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 2 is the request code used for the camera capture
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // The data Intent is ignored and the URI stored by startCameraCapture is used; if no
            // URI was stored, handleUri does nothing.
            handleUri(pendingCameraUri)
        }
    }

    fun onImageUriSelected(uri: Uri?) {
        handleUri(uri)
    }

    fun launchCamera() {
        view.dismiss()
        if(permissionUtils.areGranted(Manifest.permission.CAMERA)) {
            startCameraCapture()
        }else {
            // On a grant, the callback calls launchCamera again, which finds the permission
            // granted and starts the capture. On a denial, nothing further happens.
            permissionRequester.ensurePermissions(
               permissionDescriptorFactory.cameraRequests(),
                !permissionUtils.shouldShowRationale(Manifest.permission.CAMERA)
            ) {
                onCameraPermissionChanged(it)
            }
        }
    }

    private fun onCameraPermissionChanged(it: Boolean) {
        if(it) {
            launchCamera()
        }
    }

    fun launchGalleryPicker() {
        view.dismiss()

        // The view's refreshScreen opens the picker, and the chosen URI comes back later through
        // onImageUriSelected.
        dismissAndResetPin()
    }

    private fun startCameraCapture() {
        val uri: Uri = contentProviderUtils.createImageUri()
        // The URI is stored before the capture activity starts, so it is there when the result
        // arrives.
        pendingCameraUri = uri
        val cameraIntent = CameraIntentFactory.Companion.createCaptureIntent(uri)
        activity.startActivityForResult(cameraIntent, 2)

        // Both the camera path and the gallery path extend the session timer by WINDOW_SECONDS
        // when leaving for the other activity.
        pinCheckStatus.extendTimeout(SessionTimer.WINDOW_SECONDS)
    }

    private fun handleUri(uri: Uri?) {

        // A null URI is ignored. If the URI resolves to a file, that file is uploaded directly.
        // Only when resolution returns null is the content copied asynchronously into the cached
        // avatar file. Any copy error becomes false, so onAvatarSaveResult still runs and can show
        // the failure alert.
        uri?.let { uriValue ->
            contentProviderUtils.resolveContentFile(uriValue)
                ?.let(::uploadProfileAvatar)
                ?:
            run {
                val avatarFile = avatarUtils.getCachedAvatarFile()

                avatarLoadSubscription = viewUtils.subscribeWithDefaultProgress(
                    avatarLoadSubscription,
                    fileUtils.copyUriToFileAsync(uriValue, avatarFile).onErrorReturn { false },
                    { success -> onAvatarSaveResult(success, avatarFile) },
                    view
                )
            }
        }
    }

    fun deletePhoto() {
        view.dismiss()

        // The delete result goes to ignoreResponse, which shows an alert only for an error list.
        deletePhotoSubscription = viewUtils.subscribeWithDefaultProgress(
            deletePhotoSubscription,
            profileService.deleteProfileAvatar(),
            ::ignoreResponse,
            view
        )
    }

    private fun ignoreResponse(response: Either<List<ErrorDetail>, Unit>) {
        // Success needs no action. An error list is shown as an alert.
        if (response is Either.Left) {
            showErrors(response.value)
        }
    }

    fun showErrors(errors: List<ErrorDetail>) {
        view.showAlert(alertModelFactory.errorsAlert(errors))
    }

    fun onAvatarSaveResult(success: Boolean, avatarFile: File) {
        if (success) {
            uploadProfileAvatar(avatarFile)
        } else {
            // A failed copy shows a text alert whose OK action does nothing.
            view.showAlert(alertModelFactory.textOkAlert(resources.getString(StringResources2.pinCodeFormat)) {
                noOp()
            })
        }
    }

    private fun noOp() {}

    private fun dismissAndResetPin() {
        view.refreshScreen()

        pinCheckStatus.extendTimeout(SessionTimer.WINDOW_SECONDS)
    }

    private fun uploadProfileAvatar(file: File) {
        profileUpdateSubscription = viewUtils.subscribeWithDefaultProgress(
            profileUpdateSubscription,
            profileService.updateProfileAvatar(file),
            ::onUpdateProfileAvatarResponse,
            view
        )
    }


    /**
     * A successful upload needs no further step here; only an error list is shown.
     */
    internal fun onUpdateProfileAvatarResponse(response: Either<List<ErrorDetail>, Profile2>) {
        when(response) {
            is Either.Right -> {
            }
            is Either.Left -> {
                showErrors(response.value)
            }
        }
    }
}
