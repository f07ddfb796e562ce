/*
 * Shows a date picker under a header text taken from the arguments, and hands the picked date, or
 * a cancel, to the listener set with setListener. newInstance stores the header under
 * ARG_HEADER_TEXT, and onCreateView inflates the layout, sets the header and wires the OK and
 * Cancel buttons.
 */
package com.velvomex.widgets;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.velvomex.alnozo.R;

import java.util.Calendar;
import java.util.Date;

public class DateDialog extends DialogFragment {
    private DatePicker mDatePicker;

    public static final String ARG_HEADER_TEXT = "arg_header_text";

    private OnDateDialogListener mListener;

    public interface OnDateDialogListener {
        void onDateSelect(Date _date);
        void onCancel();
    }

    public static DateDialog newInstance(String _headerText) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_HEADER_TEXT, _headerText);

        DateDialog fragment = new DateDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        View view = _inflater.inflate(R.layout.dialog_date_picker, _container, false);

        TextView headerText = (TextView) view.findViewById(R.id.dialog_header_text);
        Button btnOk = (Button) view.findViewById(R.id.dialog_ok_button);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_cancel_button);
        mDatePicker = (DatePicker) view.findViewById(R.id.dialog_date_picker);

        String text = getArguments().getString(ARG_HEADER_TEXT);
        headerText.setText(text);

        btnOk.setOnClickListener(_v -> {
            // Starts from the current moment, so the returned Date keeps the current time of day
            // and only year, month and day come from the picker.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, mDatePicker.getYear());
            // Both DatePicker and Calendar count months from zero, so the value passes through
            // unchanged; for example, 2 stands for March in each.
            cal.set(Calendar.MONTH, mDatePicker.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());

            // With no listener set, tapping OK has no effect here.
            if (mListener != null)
                mListener.onDateSelect(cal.getTime());
        });

        btnCancel.setOnClickListener(_v -> {
            if (mListener != null)
                mListener.onCancel();
        });

        return view;
    }

    public void setListener(OnDateDialogListener _listener) {
        mListener = _listener;
    }
}
