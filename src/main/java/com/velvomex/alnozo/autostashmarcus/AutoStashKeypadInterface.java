/*
 * One callback, which AutoStashKeyboardView implements by sliding its keypad out of view.
 */
package com.velvomex.alnozo.autostashmarcus;

public interface AutoStashKeypadInterface {

    void autoStashKeypadButtonPressed();

}
