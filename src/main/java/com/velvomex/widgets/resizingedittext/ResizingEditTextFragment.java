/*
 * Shows a list dialog titled "Select State" that lists the strings given to newInstance, and
 * reports the tapped string and the dialog's dismissal to pfInterface. The array is stored in the
 * fragment arguments under "stringArray" and read back in onCreateDialog. pfInterface is a plain
 * field that callers set after creating the fragment, and it is checked for null before each
 * callback.
 */
package com.velvomex.widgets.resizingedittext;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class ResizingEditTextFragment extends DialogFragment {
    public PickerFragmentInterface pfInterface;
    private String[] stringArray;

    public interface PickerFragmentInterface {
        void didPickValue(String value);

        void didDismiss();
    }

    /**
     * Use this factory rather than the constructor, so the array ends up in the arguments that
     * onCreateDialog reads.
     */
    public static ResizingEditTextFragment newInstance(String[] stringArrayInput) {
        Bundle args = new Bundle();
        args.putStringArray("stringArray", stringArrayInput);
        ResizingEditTextFragment fragment = new ResizingEditTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        stringArray = getArguments().getStringArray("stringArray");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select State").setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancels, do nothing
                    }
                }).setItems(stringArray, new DialogInterface.OnClickListener() {
            // which is the tapped row's index into stringArray; for example, 2 picks the third
            // string.
            public void onClick(DialogInterface dialog, int which) {
                if (pfInterface != null) {
                    pfInterface
                            .didPickValue(stringArray[which]);
                }
            }
        });
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This also runs after a pick or after Cancel, so didDismiss follows didPickValue.
        super.onDismiss(dialog);

        if (pfInterface != null) {
            pfInterface.didDismiss();
        }
    }
}
