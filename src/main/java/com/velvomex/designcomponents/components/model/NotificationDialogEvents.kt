/*
 * Optional callbacks for a dialog being viewed, its primary and secondary clicks, and its
 * dismissal.
 */
package com.velvomex.designcomponents.components.model

data class NotificationDialogEvents(
    val screenViewed: (() -> Unit)? = null,
    val primaryCtaClick: (() -> Unit)? = null,
    val secondaryCtaClick: (() -> Unit)? = null,
    val dialogDismissed: (() -> Unit)? = null
)
