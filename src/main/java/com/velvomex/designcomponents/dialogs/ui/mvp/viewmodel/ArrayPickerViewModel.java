/*
 * Keeps the array picker's listener in a ViewModel, so the reference outlives configuration
 * changes that recreate the fragment and is dropped when the ViewModel is cleared.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.viewmodel;

import androidx.lifecycle.ViewModel;

import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment;

public final class ArrayPickerViewModel extends ViewModel {
    private ArrayPickerFragment.Listener listener;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing the field keeps the finished ViewModel from holding on to the listener object.
        listener = null;
    }

    public final ArrayPickerFragment.Listener getListener() {
        return listener;
    }

    public final void setListener(ArrayPickerFragment.Listener listener) {
        this.listener = listener;
    }
}
