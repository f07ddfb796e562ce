package com.velvomex.snackbar.factory

import androidx.annotation.DrawableRes
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.model.SnackbarViewModel.MediaResource

/**
 * Convenience wrapper around [SnackbarViewModel] constructor functions.
 */
class SnackbarFactory {

    /**
     * Creates a snackbar with the default icon and message.
     *
     * @param message snackbar body message
     * @param title optional snackbar title message
     * @return snackbar model
     */
    fun createDefault(
        message: String,
        title: String? = null,
    ): SnackbarViewModel {
        // Here message comes first, while createWithIcon takes title first. Named arguments keep
        // the two strings from being swapped.
        return createWithIcon(
            title,
            message,
            com.velvomex.theme.assets.R.drawable.ic_snackbar_default,
        )
    }

    /**
     * Creates a snackbar that does not show an icon.
     *
     * @param title optional snackbar title message
     * @param message snackbar body message
     * @return snackbar model
     */
    fun createPlain(
        title: String? = null,
        message: String,
    ): SnackbarViewModel {
        // Title comes first but has a default, so a call without a title must name message, as in
        // createPlain(message = "x").
        return SnackbarViewModel(
            true,
            title,
            message,
            MediaResource.NoMedia,
        )
    }

    /**
     * Creates a snackbar with the specified drawable icon.
     *
     * @param title optional snackbar title message
     * @param message snackbar body message
     */
    fun createWithIcon(
        title: String?,
        message: String,
        @DrawableRes iconRes: Int,
    ): SnackbarViewModel {
        // The raw iconRes is wrapped as ResourceMedia, while createWithDrawable takes one that is
        // already built.
        return SnackbarViewModel(
            true,
            title,
            message,
            MediaResource.ResourceMedia(iconRes),
        )
    }

    /**
     * Creates a snackbar with the specified drawable icon.
     *
     * @param title optional snackbar title message
     * @param message snackbar body message
     */
    fun createWithDrawable(
        title: String?,
        message: String,
        drawable: MediaResource.ResourceMedia,
    ): SnackbarViewModel {
        return SnackbarViewModel(
            true,
            title,
            message,
            drawable,
        )
    }

    /**
     * Creates a snackbar with the drawable icon representing a notice icon.
     *
     * @param title optional snackbar title message
     * @param message snackbar body message
     */
    fun createNotice(
        message: String,
        title: String? = null,
    ): SnackbarViewModel {
        // The same as createDefault apart from the notice drawable.
        return createWithIcon(
            title,
            message,
            com.velvomex.theme.assets.R.drawable.ic_notice,
        )
    }
}
