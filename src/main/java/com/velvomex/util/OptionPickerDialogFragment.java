/*
 * Shows a one-column picker dialog over a list of strings and reports the index the user chose.
 * newInstance packs the title, the options, the initial index and an event id into the arguments,
 * and onCreate unpacks them. onCreateView then sets the picker's range to 0 through length minus
 * one, uses the options as labels, applies the initial index and tints the divider. The OK
 * listener is resolved in onAttach, which runs before the view is built. OK passes the title and
 * the picker's index to that listener and then dismisses the dialog.
 */
package com.velvomex.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvomex.alnozo.R;

import java.lang.reflect.Field;

public class OptionPickerDialogFragment extends STIBaseDialogFragment {
    private NumberPicker mOptionPicker;
    OptionPickerDialogInterface mOkListener;
    private TextView mTitleText;
    private Button cancelButton, okButton;
    private View mRootView;
    private String[] mDisplayedDataArray;
    private String mTitle;
    /**
     * Index into mDisplayedDataArray that is shown first; it stays 0 when no arguments were given.
     */
    private int mSelectedItem = 0;
    private static final String PARAMS_TITLE = "PARAMS_TITLE";
    private static final String PARAMS_DATA_ARRAY = "PARAMS_DATA_ARRAY";
    private static final String PARAMS_CURRENT_SELECTION = "PARAMS_CURRENT_SELECTION";
    private static final String PARAMS_EVENT_ID = "PARAMS_EVENT_ID";

    private int mEventId;


    public static OptionPickerDialogFragment newInstance(String title, String[] dataArray, int selected, int eventId) {
        OptionPickerDialogFragment optionPickerDialogFragment = new OptionPickerDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_TITLE, title);
        args.putStringArray(PARAMS_DATA_ARRAY, dataArray);
        args.putInt(PARAMS_CURRENT_SELECTION, selected);
        args.putInt(PARAMS_EVENT_ID, eventId);

        optionPickerDialogFragment.setArguments(args);
        return optionPickerDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            mDisplayedDataArray = args.getStringArray(PARAMS_DATA_ARRAY);
            mTitle = args.getString(PARAMS_TITLE);
            mSelectedItem = args.getInt(PARAMS_CURRENT_SELECTION);
            mEventId = args.getInt(PARAMS_EVENT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.option_picker_layout, container, false);
        mOptionPicker = (NumberPicker) mRootView.findViewById(R.id.option_picker_number_picker);
        mOptionPicker.setWrapSelectorWheel(true);
        mTitleText = (TextView) mRootView.findViewById(R.id.option_picker_title);
        cancelButton = (Button) mRootView.findViewById(R.id.option_picker_cancel_button);
        cancelButton.setOnClickListener(view -> dismiss());
        okButton = (Button) mRootView.findViewById(R.id.option_picker_ok_button);
        okButton.setOnClickListener(view -> {
            int selected = mOptionPicker.getValue();
            // The listener receives an index, not a label: with options {"A","B","C"} and "C"
            // showing it gets 2, and the caller maps that back itself.
            mOkListener.okButtonSelected(mTitle, selected);
            dismiss();
        });

        // The range is set before the labels: with 3 options the picker spans 0..2, one value per
        // label, which setDisplayedValues requires because it rejects an array shorter than the
        // range.
        setMinPickerValues();
        setMaxPickerValues();
        setCurrentSelectedValues();
        setDividerColor();
        mTitleText.setText(mTitle);

        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value is changed by scrolling rather than typing.
        mOptionPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whatever FragmentUtil.getParentObject returns is cast to the interface here, so a parent
        // that doesn't implement it makes attach throw ClassCastException.
        mOkListener = (OptionPickerDialogInterface) FragmentUtil.getParentObject(this);
    }

    private void setDividerColor() {
        setDividerColor(mOptionPicker);
    }

    /**
     * Draws the lines around the picker's selected row in the app's blue. NumberPicker has no
     * setter for their colour, so its divider drawable is tinted; where the platform hides that
     * drawable, the picker keeps its own colour.
     */
    private void setDividerColor(NumberPicker picker) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            // The field is private in NumberPicker, so access has to be opened before it can be
            // read.
            field.setAccessible(true);
            Drawable divider = (Drawable) field.get(picker);
            if (divider != null) {
                divider.setColorFilter(ContextCompat.getColor(picker.getContext(), R.color.ugly_blue),
                        PorterDuff.Mode.SRC_IN);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Catches a missing or inaccessible field as well as runtime failures such as
            // ClassCastException or SecurityException, so only a log warning is left.
            Log.w(getTag(), "picker divider keeps its colour", e);
        }
    }


    public void setMinPickerValues() {
        mOptionPicker.setMinValue(0);
    }

    public void setMaxPickerValues() {
        if (mDisplayedDataArray != null) {
            // Without options the picker's maximum is left as it was.
            mOptionPicker.setMaxValue(mDisplayedDataArray.length - 1);
        }
    }

    public void setCurrentSelectedValues() {
        setDisplayedValues();

        // Only a positive index is applied; 0 needs no call because the picker already sits at the
        // minimum of 0 set earlier.
        if (mSelectedItem > 0) {
            Log.i(getTag(), "setting current value for row 1:" + mSelectedItem);
            mOptionPicker.setValue(mSelectedItem);
        }
    }

    private void setDisplayedValues() {
        mOptionPicker.setDisplayedValues(mDisplayedDataArray);
        mOptionPicker.setWrapSelectorWheel(true);
    }

    public interface OptionPickerDialogInterface {
        void okButtonSelected(String title, int rowOneSelected);
    }
}
