/*
 * Builds a Material 3 Scaffold around screen content. The toast host goes in the snackbar slot,
 * and the content goes through ProgressOverlay, padded by the scaffold's insets so the overlay
 * stays below the top bar. An optional alert dialog is composed after the scaffold.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.sds.compose.components.notification.toast.ToastHost
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Scaffold with an optional toast host, progress overlay and alert dialog.
 */
@Composable
fun ToastScaffold(
    topBar: @Composable () -> Unit = {},
    progressModel: ProgressViewModel? = null,
    alertModel: ConsumableEvent<AlertModel>? = null,
    toastHostState: ToastHostState? = null,
    content: @Composable () -> Unit,
) {

    // The container colour is the same theme background that ProgressOverlay uses for its opaque
    // style.
    Scaffold(
        containerColor = SdsTheme.colors.background,
        topBar = topBar,
        snackbarHost = {
            toastHostState?.let {
                // The snackbar slot stays empty when no toast host state is supplied.
                ToastHost(hostState = it)
            }
        },
        content = { paddingValues ->
            ProgressOverlay(
                modifier = Modifier.padding(paddingValues),
                progressViewModel = progressModel,
                content = content,
            )
        },
    )

    // Show the alert dialog for the given event
    alertModel?.let {
        // This dialog sits outside the Scaffold and is composed only when an alert event is
        // passed.
        AlertDialog(
            alertModel = it,
        )
    }
}
