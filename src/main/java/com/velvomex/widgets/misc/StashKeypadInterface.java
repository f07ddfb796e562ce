/*
 * Callback contract through which StashKeypad reports pressed key text and delete presses.
 */
package com.velvomex.widgets.misc;

public interface StashKeypadInterface {
    public void numberPadButtonPressed(String value);

    public void deleteButtonPressed();
}
