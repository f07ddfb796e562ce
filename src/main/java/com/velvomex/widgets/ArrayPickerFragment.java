/*
 * Shows a list dialog built from a string array passed through the fragment arguments, and reports
 * the chosen entry and the dialog's closing to a listener set with setListener. newInstance stores
 * the array under "stringArray", and onCreateDialog reads it back before building the dialog.
 */
package com.velvomex.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ArrayPickerFragment extends DialogFragment {

    public interface PickerFragmentInterface {
        void didPickValue(String value);
        void didDismiss();
    }

    /**
     * Held only in this field, not in the arguments bundle, so it has to be set on each instance
     * that should report back.
     */
    private PickerFragmentInterface mListener;
    /**
     * Read from the arguments in onCreateDialog so the item click handler can map the clicked
     * index back to its string.
     */
    private String[] stringArray;

    public static ArrayPickerFragment newInstance(String[] _stringArray) {
        Bundle args = new Bundle();
        args.putStringArray("stringArray", _stringArray);
        ArrayPickerFragment fragment = new ArrayPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        stringArray = getArguments().getStringArray("stringArray");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Add action buttons
        builder.setTitle("Select State")
            .setNegativeButton("Cancel", (dialog, _id) -> {
                // User touched the dialog, but did not select an item. Dialog gone.
            }).setItems(stringArray, (dialog, _index) -> {
                if (mListener != null){
                    mListener.didPickValue(stringArray[_index]);
                }
            });
        return builder.create();
    }

    @Override
    public void onDismiss(final DialogInterface _dialog) {
        super.onDismiss(_dialog);
        // Runs on every dismissal, Cancel included, so the listener hears didDismiss whether or
        // not a value was picked.
        if (mListener != null){
            mListener.didDismiss();
        }
    }

    public void setListener(PickerFragmentInterface _listener){
        mListener = _listener;
    }
}
