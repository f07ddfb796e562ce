/*
 * View contract for showing a titled list of string items, with a listener for the choice.
 */
package com.velvomex.designcomponents.dialogs.view;

import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment;

public interface ArrayPickerView {
    void showPicker(String title, String[] items, ArrayPickerFragment.Listener listener);
}
