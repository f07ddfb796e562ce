package com.velvomex.alnozo.menuslider;

/**
 * Interface class for handling click callbacks from buttons
 * triggered from the menu slider
 */
public interface MenuSliderInterface {

    /**
     * Method to get request from menu slider with index of which button
     * was pressed
     *
     * @param position the index of the button pressed in the menu slider
     */
    void buttonPressWithIdx(int position);
}
