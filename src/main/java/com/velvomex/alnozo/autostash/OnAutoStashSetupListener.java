package com.velvomex.alnozo.autostash;

/**
 * Receives the auto stash on, off and info actions.
 */
public interface OnAutoStashSetupListener {

    /** Callback for turning Auto Stash on. */
    void onTurnOn();

    /** Callback for turning Auto Stash off. */
    void onTurnOff();

    /** Callback for showing info about Auto Stash. */
    void onAboutInfo();
}
