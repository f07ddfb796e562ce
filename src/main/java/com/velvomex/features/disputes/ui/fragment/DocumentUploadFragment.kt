/*
 * Lets the customer add evidence for one dispute action and routes each outcome the presenter
 * reports. The action id arrives in the arguments and reaches the presenter in onCreate; the
 * presenter is bound once the list has its adapter. Through the view methods, the presenter fills
 * the list, shows or dismisses a bottom sheet in the child fragment manager, and launches the
 * gallery or camera. It also opens a web link through the router and hands a submitted dispute to
 * the flow. The session timer runs only while the fragment is started.
 */
package com.velvomex.features.disputes.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.ui.mvp.contract.DisputeUploadDocumentsContract
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow
import com.velvomex.features.disputes.ui.mvp.presenter.DocumentUploadPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * The evidence for the chosen dispute (its action's id in the arguments): up to three documents, each from the camera
 * or the gallery, then submitted together.
 */
class DocumentUploadFragment : Hilt_DocumentUploadFragment(), DisputeUploadDocumentsContract.View {

    @Inject
    lateinit var presenter: DocumentUploadPresenter
    @Inject
    lateinit var adapter: DiffAdapter
    @Inject
    lateinit var sessionTimer: SessionTimer
    @Inject
    lateinit var router: AppRouter
    @Inject
    lateinit var flow: DisputeFlow
    @Inject
    lateinit var bottomSheetView: BottomSheetDialogController

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<FragmentBaseRecyclerViewBinding>(disposables)

    /**
     * Both launchers are registered as property initializers during construction, which the
     * Activity Result API requires before the fragment is created; results go back to the
     * presenter, and the gallery's Uri is null if the user backs out.
     */
    private val galleryPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { presenter.onGalleryResult(it) }
    private val camera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { presenter.onCameraResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was not built by newInstance.
        presenter.setDisputeId(requireArguments().getParcelable<DisputeActionId>(ARG_DISPUTE_ACTION_ID)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        presenter.bindView(this)
    }

    override fun onStart() {
        super.onStart()
        // The session timer starts before the presenter and pauses after it, so it covers the
        // presenter's whole started span.
        sessionTimer.start()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        sessionTimer.pause()
        super.onStop()
    }

    override fun onDestroyView() {
        disposables.reset()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setLayout(layout: BottomSheetModel) {
        // The sheet is shown in the child fragment manager, the same one dismiss uses to find it.
        bottomSheetView.show(childFragmentManager, layout)
    }

    override fun dismiss() {
        bottomSheetView.dismiss(childFragmentManager)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showDisputeDetails(id: DisputeActionId) {
        // Submission hands the action id to the flow, which picks the next screen.
        flow.onDocumentsSubmitted(id)
    }

    /** The upload sheet made way for the gallery: the picker opens, and the image it gives is uploaded. */
    override fun dismissUpload() {
        galleryPicker.launch("image/*")
    }

    override fun navigateTo(receiptTransactionWebViewModel: WebViewModel) {
        // Needs an attached activity; requireActivity throws otherwise.
        router.openResolvedLink(requireActivity(), receiptTransactionWebViewModel)
    }

    /** The camera writes its photo to the given uri; the presenter uploads it when the camera returns. */
    override fun showPhotoPreview(photoUri: Uri) {
        // The result callback gets only the result code and intent; the photo itself is read from
        // this uri.
        camera.launch(android.content.Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri))
    }

    companion object {
        private const val ARG_DISPUTE_ACTION_ID = "dispute_action_id"
        private val TAG = DocumentUploadFragment::class.getKClassName()

        fun fragmentTag() = TAG

        fun newInstance(disputeActionId: DisputeActionId) =
            DocumentUploadFragment().apply { arguments = bundleOf(ARG_DISPUTE_ACTION_ID to disputeActionId) }
    }
}
