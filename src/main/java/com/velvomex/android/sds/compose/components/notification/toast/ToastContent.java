package com.velvomex.android.sds.compose.components.notification.toast;

/**
 * What a toast shows, plus dismiss for closing it.
 */
public interface ToastContent {
    String getText();

    androidx.compose.ui.graphics.vector.ImageVector getIconToken();

    ToastVariant getVariant();

    void dismiss();
}
