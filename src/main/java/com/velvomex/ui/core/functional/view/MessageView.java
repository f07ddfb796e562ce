/*
 * View contract for showing a plain string message.
 */
package com.velvomex.ui.core.functional.view;

public interface MessageView {
    void showMessage(String message);
}
