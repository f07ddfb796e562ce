/*
 * Shows or hides a PIN screen using the caller-supplied FragmentManager.
 */
package com.velvomex.ui.activity.pin;

import androidx.fragment.app.FragmentManager;

public interface PinScreen {
    void hidePin(FragmentManager fragmentManager);

    void showPin(FragmentManager fragmentManager);
}
