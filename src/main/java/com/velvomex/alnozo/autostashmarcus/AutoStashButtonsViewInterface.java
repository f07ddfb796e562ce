package com.velvomex.alnozo.autostashmarcus;

/**
 * Row one passes 5, 10 or 50; row two passes a tag constant.
 */
public interface AutoStashButtonsViewInterface {
    //Called with the clicked button's tag and title
    void buttonClickedWithValueAndTitle(Integer buttonAmount, String buttonTitle);
}
