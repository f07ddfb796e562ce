/*
 * Shows a document verification tutorial: a recycler view of cells with a Compose call-to-action
 * below it, both fed by one view model's state. Each state emission goes through renderState. It
 * chains progress, toolbar, bottom sheet, alert, back-navigation, permission and list bindings,
 * then turns the navigation fields into calls on the shared flow view model, the system photo
 * picker or app settings. The picked image goes back to the view model as a Uri, so control loops
 * from fragment to view model to new state and back.
 */
package com.velvomex.features.verification.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.common.permission.requestPermissions
import com.velvomex.base.resources.databinding.ComposeRecyclerBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.verification.ui.compose.VerificationCta
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.VerificationTutorialUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.VerificationTutorialViewModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.theme.ThemeManager
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationTutorialFragment :
    Hilt_VerificationTutorialFragment(),
    ItemsView {

    companion object Companion {
        private val TAG = VerificationTutorialFragment::class.getKClassName()

        fun getTag(): String = TAG

        /**
         * The option is stored as a Parcelable under "document_option", so any reader of these
         * arguments must use that same key.
         */
        fun newInstance(documentOption: DocumentOption): VerificationTutorialFragment {
            val fragment = VerificationTutorialFragment()
            val bundle = Bundle()
            bundle.putParcelable("document_option", documentOption)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var pinCheckStatus: SessionTimer

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. The picker yields null when the user cancels, and that
     * null is passed on to the view model unchanged.
     */
    private val documentPicker = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri ->
        onUriSelected(uri)
    }

    private val cellFactory = DelegateHolder()
    private var binding: ComposeRecyclerBinding by LateInitProperty(cellFactory)
    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private val viewModel: VerificationTutorialViewModel by viewModels()
    /**
     * Screen state and user events go through viewModel, while moves to other verification steps
     * go through flowViewModel.
     */
    private val flowViewModel: VerificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ComposeRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setupRecyclerView(cellAdapter)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // The call-to-action collects the same uiState on its own, apart from the renderState
        // collector below, and sends clicks straight to onDoneClicked.
        binding.composeView.setContent {
            BaseTheme(themeManager.isSystemDarkMode()) {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                VerificationCta(
                    state = uiState.contentState,
                    onCtaClicked = viewModel::onDoneClicked,
                )
            }
        }

        // Collection runs only while the view is at least STARTED, so dialogs and navigation are
        // not triggered in the background. uiState is a StateFlow, so on restart its latest value
        // is rendered again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel are dropped without warning: a list of three items with
        // one null gives two cells.
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    private fun onUriSelected(uri: Uri?) {
        viewModel.onGalleryImageSelected(uri)
    }

    private fun renderState(state: VerificationTutorialUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showBottomSheet(state.showSelectSourceBottomSheet)
            .showAlertFragment(state.showAlert)
            .navigateBackAndInvoke(state.navigateBack)
            .requestPermissions(
                state.permissionRequest,
                false,
                viewModel::onPermissionResult,
            )
            .distinctUntilChanged(state.verificationTutorialCellListModel) {
                // Only the body of the cell list model is handed to the adapter.
                showItems(state.verificationTutorialCellListModel.body)
            }

        // The document, gallery and camera hand-offs each extend the session timer by
        // SessionTimer.WINDOW_SECONDS after launching. The preview and settings branches do not.
        on(state.navigateToDalratix) {
            flowViewModel.openDalratixDocument(it)
            pinCheckStatus.extendTimeout(SessionTimer.WINDOW_SECONDS)
        }
        on(state.navigateToGallery) {
            // ImageOnly limits the picker to images, so the result Uri never points at a video.
            documentPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            pinCheckStatus.extendTimeout(SessionTimer.WINDOW_SECONDS)
        }
        on(state.navigateToTakePhoto) {
            flowViewModel.openCapture(it)
            pinCheckStatus.extendTimeout(SessionTimer.WINDOW_SECONDS)
        }
        on(state.navigateToPreview) {
            // The preview step gets the uri, document type and capture method from the event
            // payload and nothing from this fragment.
            flowViewModel.openLookOk(
                uri = it.uri,
                documentType = it.documentType,
                captureMethod = it.captureMethod,
            )
        }
        on(state.navigateToAppSettings) {
            // requireContext throws when detached, but this only runs inside the STARTED
            // collection, while the fragment is attached.
            router.openAppSettings(requireContext())
        }
    }
}
