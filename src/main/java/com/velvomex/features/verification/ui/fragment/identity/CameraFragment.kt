/*
 * Runs a CameraX preview and still capture on the back camera and sends each captured frame to
 * CameraViewModel, together with the current size of the frame container. Camera setup is delayed
 * with post until the preview view has been laid out, because its width and height choose the
 * aspect ratio. The capture use case is stored in imageCapture only after binding finishes, and
 * taps before then do nothing. UI state comes back from the view model while the view is at least
 * STARTED. It drives the progress indicator and toolbar, forwards to the next screen through
 * VerificationFlowViewModel, or pops the back stack.
 */
package com.velvomex.features.verification.ui.fragment.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.verification.databinding.CameraScreenBinding
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.CameraUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.CameraViewModel
import com.velvomex.features.verification.ui.util.AspectRatioUtil
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the back camera's preview behind the card frame overlay; a tap on the overlay takes the
 * picture, which the view model crops to the frame and hands on to the preview screen.
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {

    @Inject
    internal lateinit var cameraUtils: AspectRatioUtil

    private val delegateHolder = DelegateHolder()
    /**
     * Backed by delegateHolder, which onDestroyView resets, so binding can only be read between
     * onCreateView and onDestroyView.
     */
    private var binding: CameraScreenBinding by LateInitProperty(delegateHolder)
    private val viewModel by viewModels<CameraViewModel>()
    private val flowViewModel: VerificationFlowViewModel by flowViewModels()
    /**
     * Set on the main thread once the provider has bound the use cases, and cleared in
     * onDestroyView. Null means no capture is possible yet or any longer.
     */
    private var imageCapture: ImageCapture? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CameraScreenBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { viewModel.emitDismiss() }
        binding.overlay.setOnClickListener { takePicture() }
        // Posting waits until after a layout pass, so the preview's width and height are measured
        // when startCamera chooses the aspect ratio.
        binding.cameraPreview.post { startCamera() }

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and begins again on return, so renderState
            // runs again with the current state after the screen comes back.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the binding reset so that a later takePicture returns early instead of
        // using a use case bound to the destroyed view's lifecycle.
        imageCapture = null
        delegateHolder.reset()
        super.onDestroyView()
    }

    /**
     * Binds preview and capture to the view's lifecycle, at the aspect ratio nearest the preview's.
     */
    private fun startCamera() {
        val context = context ?: return
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // The provider future can complete after the view is gone. Returning here avoids
            // reading binding after delegateHolder has been reset.
            if (view == null) return@addListener
            val preview = binding.cameraPreview
            val aspectRatio = cameraUtils.classifyAspectRatio(preview.width, preview.height)
            val cameraPreview = Preview.Builder().setTargetAspectRatio(aspectRatio).build().also {
                it.setSurfaceProvider(preview.surfaceProvider)
            }
            val capture = ImageCapture.Builder().setTargetAspectRatio(aspectRatio).build()
            providerFuture.get().run {
                // unbindAll removes use cases from any earlier bind, for example when startCamera
                // runs again for a recreated view, before this bind to the current
                // viewLifecycleOwner.
                unbindAll()
                bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, cameraPreview, capture)
            }
            imageCapture = capture
        }, ContextCompat.getMainExecutor(context))
    }

    private fun takePicture() {
        val capture = imageCapture ?: return
        // The crop size comes from the container, not the preview, and is read when the user taps,
        // so it matches the layout at the moment of capture.
        val frame = binding.container
        capture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    viewModel.onImageTake(image, frame.width, frame.height)
                }

                // A failed capture leaves the state unchanged and shows no error.
                override fun onError(exception: ImageCaptureException) = Unit
            },
        )
    }

    private fun renderState(state: CameraUiState) {
        state.run {
            FragmentViewBinder(this@CameraFragment)
                .bindProgress(progressModel)
                .setListener(toolbarModel)
            // A null payload does nothing. Otherwise the image uri, document type and capture
            // method go to the flow view model's openLookOk.
            navigateToPreview.on { event ->
                event?.let { flowViewModel.openLookOk(it.uri, it.documentType, it.captureMethod) }
            }
            // Back navigation pops the activity's fragment manager, not this fragment's child
            // manager.
            navigateBack.on { requireActivity().supportFragmentManager.popBackStack() }
        }
    }

    companion object {
        val tag: String = getKClassName(CameraFragment::class)

        fun newInstance(documentType: DocumentType): CameraFragment = CameraFragment().apply {
            // Read back by CameraViewModel from its SavedStateHandle under the same key.
            arguments = bundleOf("document_type" to documentType)
        }
    }
}
