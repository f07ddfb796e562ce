/*
 * Wraps the Material 3 Scaffold with the given toolbar as its top bar, an optional toast host in
 * the snackbar slot and the theme background colour. It runs content through
 * ContentWithProgressLegacy inside the scaffold's padding, and shows an alert dialog when an alert
 * event is passed.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.android.sds.compose.components.notification.toast.ToastHost
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.uicore.progress.ProgressState

@Composable
fun Scaffold(
    toolbar: @Composable () -> Unit = {},
    progressModel: ProgressState? = null,
    alertModel: ConsumableEvent<AlertModel>? = null,
    toastState: ToastHostState? = null,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = toolbar,
        snackbarHost = {
            toastState?.let { ToastHost(hostState = it) }
        },
        containerColor = AppTheme.colors.background,
    ) { padding ->
        ContentWithProgressLegacy(
            model = progressModel,
            modifier = Modifier.padding(padding)
        ) {
            content()
        }
    }

    // The dialog is emitted after the Scaffold, outside its padded content, and only when
    // alertModel is non-null.
    alertModel?.let { AlertDialog(it) }
}
