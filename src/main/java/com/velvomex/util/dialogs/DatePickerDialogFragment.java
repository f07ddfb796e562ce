/*
 * Dialog state travels only in the fragment arguments. newInstance writes the title, the
 * preselected date, the offsets and two flags into a Bundle. onCreateView inflates and binds the
 * views, reads those values back and turns each offset into a millisecond bound on the picker. The
 * set button rebuilds a Calendar from the picker's fields and passes it, formatted by DateHelper,
 * to the listener before dismissing; cancel dismisses without a callback.
 */
package com.velvomex.util.dialogs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.alnozo.R;
import com.velvomex.util.DateHelper;
import com.velvomex.util.STIBaseDialogFragment;

import java.util.Calendar;

/**
 * Lets the user pick a date between the bounds given to newInstance. Set hands the date, as
 * yyyy-MM-dd, to the listener and closes the dialog; cancel only closes it.
 */
public class DatePickerDialogFragment extends STIBaseDialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreateView; a value must be read back under the same
     * key and with the same type it was written with.
     */
    private static final String PARAMS_TITLE = "params_title";
    private static final String PARAMS_SELECTED_DATE = "params_selected_date";
    private static final String PARAMS_MIN_DAYS_FROM_TODAY = "params_min_days_from_today";
    private static final String PARAMS_MAX_YEARS_FROM_TODAY = "params_max_years_from_today";
    private static final String PARAMS_MIN_YEARS_FROM_TODAY = "params_min_years_from_today";
    private static final String PARAMS_UNTIL_TODAY = "params_until_today";
    private static final String PARAMS_FROM_TODAY = "params_from_today";

    @BindView(R.id.date_picker)
    DatePicker mDatePicker;

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    /**
     * Not saved in the arguments, so it is gone after the framework re-creates the fragment.
     */
    private DateChosenListener mDateChosenListener;

    /**
     * Receives the chosen date as the string DateHelper.getShortFormattedDate returns.
     */
    public interface DateChosenListener {
        void onDateChosen(String date);
    }

    /**
     * Offsets count back from today, as for a birth date: the latest date the picker allows is
     * minDaysFromToday days (else minYearsFromToday years) before today, the earliest is
     * maxYearsFromToday years before today; a negative offset points after today. untilToday makes
     * today the latest date, fromToday makes it the earliest. A null offset sets no bound.
     * selectedDate (yyyy-MM-dd) is shown first; null or another form shows today.
     */
    public static DatePickerDialogFragment newInstance(Fragment targetFragment,
                                                       int targetRequestCode,
                                                       String title,
                                                       String selectedDate,
                                                       Integer minDaysFromToday,
                                                       Integer maxYearsFromToday,
                                                       Integer minYearsFromToday,
                                                       boolean untilToday,
                                                       boolean fromToday) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_TITLE, title);
        args.putString(PARAMS_SELECTED_DATE, selectedDate);
        // putSerializable rather than putInt, so a null Integer survives the round trip;
        // onCreateView then reads null and sets no bound from that offset.
        args.putSerializable(PARAMS_MIN_DAYS_FROM_TODAY, minDaysFromToday);
        args.putSerializable(PARAMS_MAX_YEARS_FROM_TODAY, maxYearsFromToday);
        args.putSerializable(PARAMS_MIN_YEARS_FROM_TODAY, minYearsFromToday);
        args.putBoolean(PARAMS_UNTIL_TODAY, untilToday);
        args.putBoolean(PARAMS_FROM_TODAY, fromToday);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, targetRequestCode);
        return fragment;
    }

    public void setDateChosenListener(DateChosenListener dateChosenListener) {
        mDateChosenListener = dateChosenListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker_dialog, container, false);
        ButterKnife.bind(this, view);
        // The fragment must come from newInstance; built with the bare constructor, getArguments
        // returns null and this line throws.
        Bundle args = getArguments();
        mDialogTitle.setText(args.getString(PARAMS_TITLE));

        Integer minDays = (Integer) args.getSerializable(PARAMS_MIN_DAYS_FROM_TODAY);
        Integer maxYears = (Integer) args.getSerializable(PARAMS_MAX_YEARS_FROM_TODAY);
        Integer minYears = (Integer) args.getSerializable(PARAMS_MIN_YEARS_FROM_TODAY);
        // The upper bound takes the first option that applies: untilToday, then minDays, then
        // minYears. For example, untilToday false, minDays null and minYears 18 make the latest
        // pickable moment 18 years before now.
        if (args.getBoolean(PARAMS_UNTIL_TODAY)) {
            mDatePicker.setMaxDate(daysBeforeToday(0));
        } else if (minDays != null) {
            mDatePicker.setMaxDate(daysBeforeToday(minDays));
        } else if (minYears != null) {
            mDatePicker.setMaxDate(yearsBeforeToday(minYears));
        }
        // The lower bound likewise prefers fromToday over maxYears; with both unset the picker
        // keeps its own default.
        if (args.getBoolean(PARAMS_FROM_TODAY)) {
            mDatePicker.setMinDate(daysBeforeToday(0));
        } else if (maxYears != null) {
            mDatePicker.setMinDate(yearsBeforeToday(maxYears));
        }

        Calendar selected = DateHelper.getCalendarDateFromFormattedString(args.getString(PARAMS_SELECTED_DATE));
        if (selected != null) {
            // Calendar months are zero-based like the picker's, so the fields pass over unchanged.
            mDatePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH));
        }
        return view;
    }

    /**
     * Shifts now, keeping the time of day, by the negated offset: daysBeforeToday(3) is three days
     * ago, daysBeforeToday(-3) three days ahead, and 0 is now itself.
     */
    private static long daysBeforeToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * The same shift in whole years; from a leap day, one year back lands on the 28th because
     * Calendar pins the day to the shorter month.
     */
    private static long yearsBeforeToday(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTimeInMillis();
    }

    @OnClick(R.id.dialog_set_button)
    void set() {
        Calendar calendar = Calendar.getInstance();
        // set keeps the current time of day from getInstance; once formatted as yyyy-MM-dd, only
        // the date part remains.
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        // With no listener, for example after the framework re-created the dialog, the chosen date
        // is dropped and the dialog still closes.
        if (mDateChosenListener != null) {
            mDateChosenListener.onDateChosen(DateHelper.getShortFormattedDate(calendar.getTime()));
        }
        dismiss();
    }

    @OnClick(R.id.dialog_cancel_button)
    void cancel() {
        dismiss();
    }
}
