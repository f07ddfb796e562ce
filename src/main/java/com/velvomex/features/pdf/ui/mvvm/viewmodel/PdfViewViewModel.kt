/*
 * Drives the PDF viewer screen by turning a URI from saved state into a local file and publishing
 * the result as one UI state flow. On construction the view model tries to use the URI as a local
 * file, and if java.io.File rejects it, the view model downloads the file into the app's pdf
 * subdirectory instead. Progress, alert, navigation, share and open signals each live in their own
 * flow, and these flows are merged into PdfViewUiState. The last opened file is kept so the share
 * menu action can emit it.
 */
package com.velvomex.features.pdf.ui.mvvm.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.pdf.integration.FileService
import com.velvomex.features.pdf.ui.factory.MenuProviderFactory
import com.velvomex.features.pdf.ui.mvvm.model.PdfViewUiState
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.repo.shared.error.ErrorDetail as ValidationError
import com.velvomex.utils.ImageFileManager
import java.io.File
import java.net.URI
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PdfViewViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    fileUtils: ImageFileManager,
    pdfNewMenuFactory: MenuProviderFactory,
    private val alertModelFactory: AlertModelFactory,
    private val fileService: FileService,
): ViewModel() {
    companion object

    /**
     * Only openPdf sets this, so onShareClick does nothing until a file has been opened.
     */
    private var pdfFile: File? = null

    internal val uri: URI by savedStateProperty(savedStateHandle, "uri")
    internal val title: String by savedStateProperty(savedStateHandle, "title", "")
    internal val toolbarIcon: NavigationIcon by savedStateProperty(savedStateHandle, "icon_id", NavigationIcon.BACK)
    /**
     * Every remote load writes data.pdf to this same directory, so each download overwrites the
     * previous one.
     */
    private val pdfDirectoryPath: String = fileUtils.getFilesSubdirectory("pdf").absolutePath

    private val toolbarModel = toolbarBinderFactory.makeToolbar(title, toolbarIcon)
    private val menuModel = pdfNewMenuFactory.createMenuProvider(::onShareClick)
    private val alertFlow = createEmptyStateFlow<AlertModel>()
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val navigateBackFlow = createEmptyStateFlow<Unit>()
    private val shareFileFlow = createEmptyStateFlow<File>()
    private val pdfFlow = createEmptyStateFlow<File>()

    private val uiState = PdfViewUiState(
        toolbarModel = toolbarModel,
        menuModel = menuModel,
    )

    // Each emission rebuilds the state from the current values of all flows.
    val uiStateFlow = combine(
        progressFlow,
        alertFlow,
        navigateBackFlow,
        shareFileFlow,
        pdfFlow,
        ) { _ ->
            uiState.copy(
                progressModel = progressFlow.value,
                alertModel = alertFlow.value,
                navigateBack = navigateBackFlow.value,
                shareFile = shareFileFlow.value,
                pdf = pdfFlow.value,
            )
        }.stateInWhileSubscribed(scope = viewModelScope, uiState)

    /**
     * This block runs after all the property initializers above, so the flows exist when loadPdf
     * emits. If the block were moved above them, it would find them still uninitialized.
     */
    init {
        loadPdf()
    }

    @VisibleForTesting
    internal fun loadPdf() {
        // File(URI) throws IllegalArgumentException for anything that is not an absolute,
        // hierarchical file: URI, such as an https link, and that case is handled as a remote
        // file.
        try {
           openPdf(File(uri))
        } catch (_: IllegalArgumentException) {
            handleRemoteFile()
        }
    }

    @VisibleForTesting
    fun onDownloadError(errors: List<ValidationError>) {
        // loadPdf is passed as the retry action, so a retry repeats the whole local-or-remote
        // resolution. The second callback emits a navigate-back event.
        val errorModel = alertModelFactory
            .errorsRetryAlert(errors, ::loadPdf, navigateBackFlow::emitEvent)
        emitValueEvent(alertFlow, errorModel)
    }

    @VisibleForTesting
    fun onDownloadResult(response: Either<List<ValidationError>, File>) {
        // Either.Right carries the downloaded file and Either.Left carries the error list, so
        // exactly one of the two handlers runs for each download.
        when (response) {
            is Either.Right -> openPdf(response.value)
            is Either.Left -> onDownloadError(response.value)
        }
    }

    @VisibleForTesting
    fun openPdf(file: File) {
        pdfFile = file
        emitValueEvent(pdfFlow, file)
    }

    @VisibleForTesting
    fun handleRemoteFile() {
        val pdfLocal = File(pdfDirectoryPath, "data.pdf")

        // Progress is set inside the coroutine and cleared in finally, so it disappears even when
        // the download throws. The exception itself is not caught here, so onDownloadResult is
        // skipped in that case.
        viewModelScope.launch {
            progressFlow.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.progressContainerId
            )
            val remoteResponse = try {
                fileService.downloadFileToLocalStorage(uri.toURL(), pdfLocal)
            } finally {
                progressFlow.value = null
            }
            onDownloadResult(remoteResponse)
        }
    }

    /**
     * Nothing happens until a file has been opened, whether it was local or downloaded.
     */
    internal fun onShareClick() { pdfFile?.let { emitValueEvent(shareFileFlow, it) } }
}
