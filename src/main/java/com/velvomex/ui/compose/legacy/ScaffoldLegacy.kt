/*
 * Wraps Scaffold so a composable screen also feeds view-based binders: the toolbar model goes into
 * a ToolbarBinder and the menu provider into a MenuProviderBinder, each from its own
 * LaunchedEffect keyed on that argument. Progress, alert, toast and content pass straight to
 * Scaffold.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.MenuProvider
import com.velvomex.android.navigation.event.AlertModel
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.toolbar.ToolbarBinder
import com.velvomex.toolbar.AppBarModel as ToolbarBinder2
import com.velvomex.uicore.progress.ProgressModel

/**
 * [Scaffold] that also pushes the toolbar model and the menu provider to their legacy binders.
 */
@Composable
fun ScaffoldLegacy(
    toolbarModel: ToolbarBinder2? = null,
    toolbarBinder: ToolbarBinder = rememberToolbarBinder(),
    menuProvider: MenuProvider? = null,
    menuProviderBinder: MenuProviderBinder = rememberMenuProviderBinder(),
    progressModel: ProgressModel? = null,
    alertModel: AlertModel? = null,
    toastState: ToastHostState? = null,
    content: @Composable () -> Unit
) {
    // Reruns only when toolbarModel changes; a null model writes ToolbarBinder2.Empty, so the
    // binder does not keep the previous model.
    LaunchedEffect(toolbarModel) {
        if (toolbarModel != null) {
            toolbarBinder.model = toolbarModel
        } else {
            toolbarBinder.model = ToolbarBinder2.Empty
        }
    }

    LaunchedEffect(menuProvider) {
        // Unlike the toolbar effect, a null provider is passed through unchanged.
        menuProviderBinder.setMenuProvider(menuProvider)
    }

    Scaffold(
        progressModel = progressModel,
        alertModel = alertModel,
        toastState = toastState,
        content = content,
    )
}
