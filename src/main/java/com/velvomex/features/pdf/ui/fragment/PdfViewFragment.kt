/*
 * Shows a PDF file in a view pager and lets the user share it, with the screen driven by
 * PdfViewViewModel's state flow. Collection starts in onViewCreated and runs only while the view
 * is at least STARTED. Each emitted state goes to onNewUiState, which binds progress, toolbar,
 * alert, menu and back navigation, then hands the pdf and shareFile events to showPdf and
 * sharePdf. Since collection begins only after onCreateView has set the binding, showPdf finds the
 * binding already in place.
 */
package com.velvomex.features.pdf.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.pdf.PdfStringIds
import com.velvomex.features.pdf.databinding.PdfViewBinding as PdfFragmentViewBinding
import com.velvomex.features.pdf.ui.mvvm.model.PdfViewUiState
import com.velvomex.features.pdf.ui.mvvm.viewmodel.PdfViewViewModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.addMenuProvider
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.getKClassName
import com.velvomex.utils.share.MimeType
import es.voghdev.pdfviewpager.library.adapter.d
import java.io.File
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.launch

class PdfViewFragment : Hilt_PdfViewFragment() {

    companion object {
        private val TAG = getKClassName(PdfViewFragment::class)

        fun getTag() = TAG

        /**
         * The title is stored only when it is non-null, so a missing "title" key means no title;
         * uri and icon_id are always put in.
         */
        fun newInstance(
            uri: URI,
            title: String? = null,
            toolbarIconId: NavigationIcon = NavigationIcon.BACK
        ) =
            PdfViewFragment().apply {
                arguments = bundleOf(
                    "uri" to uri,
                    "icon_id" to toolbarIconId
                ).apply {
                    title?.let { putString("title", it) }
                }
            }
    }

    private val viewModel: PdfViewViewModel by viewModels()
    private var binding: PdfFragmentViewBinding by FragmentViewProperty(null)

    @Inject
    lateinit var contactUtil: ContactUtil

    @Inject
    lateinit var fileUtils: ImageFileManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PdfFragmentViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts each time the view
            // returns to it, so no state is applied to a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState -> onNewUiState(uiState) }
            }
        }
    }

    private fun onNewUiState(uiState: PdfViewUiState) {
        uiState.run {
            // A fresh binder is built for every state, and each part of that state is applied by
            // its chained call in this order.
            FragmentViewBinder(this@PdfViewFragment)
                .bindProgress(progressModel)
                .setListener(toolbarModel)
                .showAlertFragment(alertModel)
                .addMenuProvider(menuModel)
                .navigateBackAndInvoke(navigateBack)
            pdf.consumeNavigationEvent(this@PdfViewFragment::showPdf)
            shareFile.consumeNavigationEvent(this@PdfViewFragment::sharePdf)
        }
    }

    private fun sharePdf(file: File) {
        // The file becomes a content URI under the app's provider authority; getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(
            requireActivity(),
            fileUtils.getFileProviderAuthority(),
            file
        )
        contactUtil.shareFile(MimeType.APPLICATION_PDF, uri, getString(PdfStringIds.shareTitle))
    }

    private fun showPdf(file: File) {
        // An adapter built from the file's absolute path and the pager's current offscreen page
        // limit replaces any earlier one, so each pdf event reloads the pager.
        binding.pdfViewPager.adapter =
            d
                .b(context)
                .c(file.absolutePath)
                .b(binding.pdfViewPager.offscreenPageLimit)
                .a()
        binding.pdfViewPager.invalidate()
    }
}
