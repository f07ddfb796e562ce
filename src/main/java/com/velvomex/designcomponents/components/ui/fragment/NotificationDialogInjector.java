/*
 * Injection entry point that Hilt_NotificationDialogFragment.inject calls on its component.
 */
package com.velvomex.designcomponents.components.ui.fragment;

public interface NotificationDialogInjector {
    void injectFragment(NotificationDialogFragment notificationDialogFragment);
}
