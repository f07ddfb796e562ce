/*
 * Implements ScreenView on top of a bottom sheet dialog controller, an inline progress controller
 * and an alert displayer, all bound to one FragmentActivity. onCreate attaches this view to the
 * presenter and then collects gallery picks from GalleryImagePicker, passing each URI on to the
 * presenter. onPause cancels that collection and shuts the presenter down. Camera results reach
 * the presenter only if the host activity forwards them through onActivityResult.
 */
package com.velvomex.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.permission.photo.GalleryImagePicker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AvatarBottomSheetView(
    private val bottomSheet: BottomSheetDialogController,
    private val presenter: AvatarBottomSheetPresenter,
    private val alertUtils: AlertDisplayer,
    private val loaderView: InlineProgressController,
    private val activity: FragmentActivity,

) : ScreenView {

    /**
     * Built from the activity's result registry and added as a lifecycle observer in onCreate; its
     * imageFlow delivers the gallery selections.
     */
    private val photoPermission = GalleryImagePicker(activity.activityResultRegistry)
    private var collectJob: Job? = null

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(
            activity,
            model,
        )
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun showProgress(progressViewModel: ProgressViewModel) {
        loaderView.showModel(progressViewModel)
    }


    override fun refreshScreen() {
        // The presenter calls this to open the gallery picker, not to redraw the screen.
        photoPermission.launchGallery()
    }

    override fun dismiss() {
        bottomSheet.dismiss(activity.supportFragmentManager)
    }

    override fun hideDialog() = dismiss()

    override fun setLayout(model: BottomSheetModel) {
        bottomSheet.show(
            activity.supportFragmentManager,
            model
        )
    }

    override fun onCreate() {
        // The view is attached before collection starts, so a picked URI never reaches a presenter
        // that has no view.
        presenter.attachView(this)
        presenter.onStart()

        activity.lifecycle.addObserver(photoPermission)

        collectJob = activity.lifecycleScope.launch {
            photoPermission.imageFlow.collect {
                presenter.onImageUriSelected(it)
            }
        }
    }

    fun requestShow(imagePath:String?){
        presenter.onShowRequested(imagePath)
    }

    override fun onPause() {
        collectJob?.cancel()
        // Subscriptions are disposed before onStop resets the view delegate.
        presenter.onDestroy()
        presenter.onStop()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        presenter.onActivityResult(requestCode, resultCode, data)
    }
}
