/*
 * View contract with a single operation that closes the screen.
 */
package com.velvomex.ui.core.functional.view;

public interface CloseView {
    void closeScreen();
}
