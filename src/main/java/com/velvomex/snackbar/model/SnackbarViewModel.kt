package com.velvomex.snackbar.model

/**
 * Represents any and all information necessary to properly display a snackbar
 *
 * @property shouldShow whether the snackbar should be shown
 * @property title The title of the snackbar
 * @property message The message the snackbar displays
 * @property mediaResource the media to show in the snackbar, if any
 */
data class SnackbarViewModel(
    val shouldShow: Boolean,
    val title: String?,
    val message: String,
    val mediaResource: MediaResource
) {
    /**
     * The MediaResource specifies whether media should be shown. NoMedia should be
     * specified for no media, and ResourceMedia should be specified when we have a res Id.
     */
    sealed class MediaResource {
        companion object

        object NoMedia : MediaResource()

        class ResourceMedia(
            val resId: Int,
            val tintColor: Int = -1
        ) : MediaResource()
    }
}
