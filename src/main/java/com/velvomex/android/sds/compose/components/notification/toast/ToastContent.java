package com.velvomex.android.sds.compose.components.notification.toast;

/**
 * What a toast shows, plus dismiss for closing it.
 */
public interface ToastContent {
    String getMessage();

    androidx.compose.ui.graphics.vector.ImageVector getIcon();

    ToastVariant getVariant();

    void dismiss();
}
