/*
 * Builds a help dialog, fills it with buttons from the injected factory and shows it on the given
 * fragment manager under the tag "dialog".
 */
package com.velvomex.base.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.designcomponents.dialogs.ui.fragment.HelpDialog
import com.velvomex.router.AppRouter
import javax.inject.Inject

class HelpDialogLauncher {
    /**
     * Both lateinit fields must be injected before showHelpDialog runs, or reading them throws.
     */
    @Inject lateinit var router: AppRouter
    @Inject lateinit var helpViewModelsFactory: DialogButtonFactory

    fun showHelpDialog(context: Context, fragmentManager: FragmentManager) {
        HelpDialog.newInstance()
            .apply {
                setItems(
                    helpViewModelsFactory.createFullButtons(
                        onHelpPressed = { router.openResolvedLink(context, it) },
                    )
                )
            }
            .show(fragmentManager, "dialog")
    }
}
