/*
 * Receives keypad input: a pressed key's label text, or a backspace.
 */
package com.velvomex.designcomponents.views;

public interface PinKeypadListener {
    void onDigit(String digit);
    void onBackspace();
}
