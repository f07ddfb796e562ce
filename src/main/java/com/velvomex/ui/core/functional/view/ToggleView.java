/*
 * Sets a view's enabled state from a boolean.
 */
package com.velvomex.ui.core.functional.view;

public interface ToggleView {
    void setEnabledState(boolean state);
}
