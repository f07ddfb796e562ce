package com.velvomex.alnozo.autostashmarcus;

/**
 * Every callback except autoStashSettingsClick receives the originating keyboard view; the done
 * amount arrives as a float.
 */
public interface AutoStashKeyboardInterface {
    //Cancel pressed on the keyboard
    void autoStashKeyboardCancelPress(AutoStashKeyboardView view);
    //Settings clicked
    void autoStashSettingsClick();
    //Done pressed with the entered amount
    void autoStashKeyboardDonePressWithAmount(AutoStashKeyboardView view, float amount);
    //Keyboard view closed by a touch event
    void autoStashCloseByTouchEvent(AutoStashKeyboardView view);
}
