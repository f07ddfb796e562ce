/*
 * Shows a recurring automatic-transfer schedule and lets the user edit or cancel it. Every resume
 * loads the schedule from AutoStashService into the autoStash field, and updateUI draws the rows
 * from that field. The frequency picker, the two date pickers and the pause switch change
 * autoStash in place and then call userDidUpdateData, which posts the schedule and replaces the
 * field with the server's copy. Turning the schedule off deletes its allocations and then either
 * notifies the parent listener or reloads. Every request joins compositeSubscription, which is
 * cleared in onDestroy.
 */
package com.velvomex.alnozo.autostash;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.DeleteInvestmentResponse;
import com.velvomex.alnozo.api.model.DeleteInvestmentsResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.DateHelper;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.OptionPickerDialogFragment;
import com.velvomex.util.dialogs.DatePickerDialogFragment;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the picker interface so that okButtonSelected receives the index chosen in the dialog
 * opened by onFrequencyRowClick.
 */
public class AutoStashSetupFragment extends Fragment implements OptionPickerDialogFragment.OptionPickerDialogInterface {
	public static final String TAG = AutoStashSetupFragment.class.getSimpleName();

	@BindView(R.id.auto_stash_active_header) View autoStashTopView;
	@BindView(R.id.auto_stash_empty_header) View emptyStateTopView;

	@BindView(R.id.auto_stash_amount_text) TextView amountText;
	@BindView(R.id.auto_stash_deposit_desc) TextView depositDescText;

	@BindView(R.id.auto_stash_your_investment_row) View yourInvestmentRow;
	@BindView(R.id.auto_stash_your_investment_title) TextView yourInvestmentTitle;
	@BindView(R.id.auto_stash_your_investment_amount) TextView yourInvestmentAmount;

	@BindView(R.id.auto_stash_frequency_row) View frequencyRow;
	@BindView(R.id.auto_stash_frequency_title) TextView frequencyTitle;
	@BindView(R.id.auto_stash_frequency_detail) TextView frequencyDetailText;
	@BindView(R.id.auto_stash_start_date_row) View startDateRow;
	@BindView(R.id.auto_stash_date_detail) TextView startDateDetail;
	@BindView(R.id.auto_stash_resume_date_row) View resumeDateRow;
	@BindView(R.id.auto_stash_resume_date_detail) TextView resumeDetailText;
	@BindView(R.id.auto_stash_pause_schedule_row) View pauseScheduleRow;
	@BindView(R.id.auto_stash_pause_switch) Switch pauseSwitch;
	@BindView(R.id.auto_stash_off_row) View turnOffRow;

	@Inject ManifestManager manifestManager;
	@Inject CompositeSubscription compositeSubscription;
	@Inject AutoStashService autoStashService;
	@Inject AnalyticLogger analyticLogger;
	@Inject AutoStashLogger autoStashLogger;

	private Unbinder unbinder;

	private OnAutoStashSetupListener listener;

	/**
	 * Null until the first successful onAutoStashLoaded. Every click handler dereferences it, so
	 * the rows depend on a load having completed.
	 */
	private AutoStash autoStash;
	/**
	 * Read from configuration each time the view is created and passed, negated, to both date
	 * pickers.
	 */
	private int autoStashMaxScheduleDays;

	public static AutoStashSetupFragment newInstance() {
		return new AutoStashSetupFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Injection must happen here, before onCreateView reads manifestManager.
		App.getInstance().getAppComponent().inject(this);

		// The cast throws ClassCastException if the parent object does not implement
		// OnAutoStashSetupListener.
		listener = (OnAutoStashSetupListener) FragmentUtil.getParentObject(this);
	}

	@Nullable@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_auto_stash_setup, container, false);
		unbinder = ButterKnife.bind(this, rootView);

		autoStashMaxScheduleDays = manifestManager.getConfiguration().getAutoStashConfig().getMaxScheduleDays();

		// Placeholder text only; onAutoStashLoaded overwrites it with the loaded frequency's
		// display string.
		frequencyDetailText.setText(AutoStashFrequency.WEEKLY.getKey());

		yourInvestmentRow.setOnClickListener(v -> STIAutoStashInvestmentsActivity.startActivity(getContext()));
		frequencyRow.setOnClickListener(v -> onFrequencyRowClick());
		startDateRow.setOnClickListener(v -> onStartDateRowClick());
		resumeDateRow.setOnClickListener(v -> onResumeDateRowClick());
		turnOffRow.setOnClickListener(v -> onTurnOffRowClick());

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloading on every resume refreshes the screen after returning from the investments
		// activity opened by yourInvestmentRow.
		requestAutoStash();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing unsubscribes pending requests so their callbacks do not reach views that
		// unbind() is about to release.
		compositeSubscription.clear();
		unbinder.unbind();
	}

	// Requests
	private void requestAutoStash() {
		// The emitted item is cast to AutoStashResponse and handled on the main thread, because
		// onAutoStashLoaded updates views.
		Subscription subscription = autoStashService.getAutoStash()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> onAutoStashLoaded((AutoStashResponse)o));

		compositeSubscription.add(subscription);
	}

	// Update
	private void userDidUpdateData() {
		// Only frequency, paused flag and next execution are sent. On success the server's copy
		// replaces the local one. On error the locally changed values stay in autoStash while the
		// alert is shown.
		Subscription subscription = autoStashService.postAutoStash(autoStash.getFrequency(), autoStash.isPaused(), autoStash.getNextExecution())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> {
					AutoStashResponse response = (AutoStashResponse)o;
					if (!response.hasError()) {
						autoStash = response.getAutoStash();
						updateUI();
					} else {
						showErrorAlert();
					}
				});

		compositeSubscription.add(subscription);
	}

	// UI
	private void updateUI() {
		// Header text views
		amountText.setText(autoStash.getTotalAmountString());
		depositDescText.setText(getString(R.string.auto_stash_transfer_on_x, autoStash.getNextExecutionDateString()));

		// Picker launchers
		yourInvestmentTitle.setText(getString(R.string.auto_stash_your_investments_title_text, autoStash.getInvestmentCount()));
		yourInvestmentAmount.setText(autoStash.getTotalAmountString());
		startDateDetail.setText(autoStash.getNextExecutionDateString());
		resumeDetailText.setText(autoStash.getNextExecutionDateString());

		// State 0 shows the empty header, dims frequency and start date, and hides turn-off. State
		// 1 shows the active header, enables all three rows and shows turn-off. Any other value
		// leaves visibility as it was.
		switch (autoStash.getState()) {
			case 0:
				emptyStateTopView.setVisibility(View.VISIBLE);
				autoStashTopView.setVisibility(View.GONE);

				resumeDateRow.setVisibility(View.GONE);

				// Replaces the count-based title set above for the empty state.
				yourInvestmentTitle.setText(R.string.auto_stash_empty_your_investments_title_text);
				yourInvestmentAmount.setText(autoStash.getTotalAmountString());

				disableRow(frequencyRow);
				disableRow(startDateRow);

				turnOffRow.setVisibility(View.GONE);

				break;

			case 1:
				emptyStateTopView.setVisibility(View.GONE);
				autoStashTopView.setVisibility(View.VISIBLE);

				enableRow(yourInvestmentRow);
				enableRow(frequencyRow);
				enableRow(startDateRow);
				resumeDateRow.setVisibility(View.GONE);

				turnOffRow.setVisibility(View.VISIBLE);

				break;
		}
	}

	private void disableRow(View view) {
		// A disabled view does not deliver clicks, so its click listener stops firing; the alpha
		// only dims it.
		view.setAlpha(0.3f);
		view.setEnabled(false);
	}

	private void enableRow(View view) {
		view.setAlpha(1.0f);
		view.setEnabled(true);
	}

	// OnClick
	public void toggleAutoStashPause() {
		// Event details are gathered before the paused flag changes.
		Map<String, String> eventInfo = new HashMap<>();
		eventInfo.put("Investment Count", String.valueOf(autoStash.getInvestmentCount()));
		eventInfo.put("Frequency", autoStash.getFrequency());
		int numDaysPaused = DateHelper.getNumDaysBetweenDates(Calendar.getInstance().getTime(), autoStash.getNextExecution());
		// Clamped so that a past date never logs a negative value. For example, a next execution 3
		// days ago gives -3, which is logged as 0.
		eventInfo.put("Paused Days", String.valueOf(Math.max(0, numDaysPaused)));

		// The switch has already flipped when this runs, so its new checked state decides whether
		// to pause or resume.
		if (pauseSwitch.isChecked()) {
			autoStash.setPaused(true);
			eventInfo.put("Resume Date", autoStash.getNextExecutionDateString());
			analyticLogger.logEvent("Auto-Stash - Schedule Paused", eventInfo);
		} else {
			autoStash.setPaused(false);
			eventInfo.put("Start Date", autoStash.getNextExecutionDateString());
			analyticLogger.logEvent("Auto-Stash - Schedule Unpaused", eventInfo);
		}

		userDidUpdateData();
	}

	// Auto-Stash Frequency Picker
	@Override
	public void okButtonSelected(String pickerTag, int selectedOptionIndex) {
		// The index maps to enum order. This matches optionArray, where option i is labelled from
		// values()[i].
		AutoStashFrequency selectedFrequency = AutoStashFrequency.values()[selectedOptionIndex];

		autoStash.setFrequency(selectedFrequency.getKey());

		Map<String, String> eventInfo = new HashMap<>();
		eventInfo.put("Frequency", autoStash.getFrequency());
		analyticLogger.logEvent("Auto-Stash - Frequency Set", eventInfo);
		autoStashLogger.logAutoStashScheduleEvent("AutoStashSetup",
				"AutoStash", selectedFrequency);

		// The label updates at once, before the server confirms the change.
		frequencyDetailText.setText(selectedFrequency.getDisplayString());

		userDidUpdateData();
	}

	// Response Handling
	public void onAutoStashLoaded(AutoStashResponse autoStashResponse) {
		if (!autoStashResponse.hasError()) {
			// A successful response with no schedule means none exists yet. A fresh AutoStash is
			// used so that updateUI and the click handlers have an object to read.
			if (autoStashResponse.getAutoStash() != null) {
				autoStash = autoStashResponse.getAutoStash();
			} else {
				autoStash = new AutoStash();
			}

			AutoStashFrequency autoStashFrequency =
					AutoStashFrequency.frequencyForKey(autoStash.getFrequency());
			frequencyDetailText.setText(autoStashFrequency.getDisplayString());

			updateUI();
		} else {
			MessageDialogFragment errorAlert = AlertFactory.createAlert(getString(R.string.auto_stash_error_title),
					getString(R.string.auto_stash_error_message));
			((BaseActivity) getActivity()).presentFragment(errorAlert);
		}
	}

	// Set up pickers
	private void onFrequencyRowClick() {
		List<AutoStashFrequency> frequencies = Arrays.asList(AutoStashFrequency.values());
		AutoStashFrequency currentFrequency = AutoStashFrequency.frequencyForKey(autoStash.getFrequency());

		// If the current frequency is not among the values, indexOf returns -1, and that is passed
		// on as the initial selection.
		int initialSelection = frequencies.indexOf(currentFrequency);
		int minDisplayCount = 0;

		String[] optionArray = new String[AutoStashFrequency.values().length];
		for (int i = 0; i < optionArray.length; i++) {
			optionArray[i] = AutoStashFrequency.values()[i].getDisplayString();
		}

		OptionPickerDialogFragment picker = OptionPickerDialogFragment
				.newInstance(frequencyTitle.getText().toString(), optionArray, initialSelection, minDisplayCount);

		// show throws IllegalStateException once the fragment's state has been saved. Catching it
		// turns the tap into a no-op instead of a crash.
		try {
			picker.show(getChildFragmentManager(), "dialog");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	private void onStartDateRowClick() {
		// The configured maximum is negated before it is passed; for example, 30 becomes -30. How
		// the picker applies it is up to DatePickerDialogFragment.
		Integer minDaysFromToday = -autoStashMaxScheduleDays;
		Integer maxYearsFromToday = -1;
		DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(null,
				0,
				getString(R.string.auto_stash_next_auto_stash),
				DateHelper.getShortFormattedDate(autoStash.getNextExecution()),
				minDaysFromToday,
				maxYearsFromToday,
				null,
				false,
				true);

		picker.setDateChosenListener(date -> {
			// The picker returns a formatted string, which is parsed back into a Date before being
			// stored.
			autoStash.setNextExecution(DateHelper.getCalendarDateFromFormattedString(date).getTime());

			Map<String, String> eventInfo = new HashMap<>();
			eventInfo.put("Start Date", DateHelper.getShortFormattedDate(autoStash.getNextExecution()));
			analyticLogger.logEvent("Auto-Stash - Start Date Set", eventInfo);

			userDidUpdateData();
		});

		try {
			picker.show(getChildFragmentManager(), "dialog");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	private void onResumeDateRowClick() {
		Integer minDaysFromToday = -autoStashMaxScheduleDays;
		Integer maxYearsFromToday = -1;
		DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(null,
				0,
				getString(R.string.resume_date),
				DateHelper.getShortFormattedDate(autoStash.getNextExecution()),
				minDaysFromToday,
				maxYearsFromToday,
				null,
				false,
				true);

		// Same flow as the start-date picker, but without an analytics event.
		picker.setDateChosenListener(date -> {
			autoStash.setNextExecution(DateHelper.getCalendarDateFromFormattedString(date).getTime());
			userDidUpdateData();
		});

		try {
			picker.show(getChildFragmentManager(), "dialog");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	private void onTurnOffRowClick() {
		analyticLogger.logEvent("AutoStash off");
		// The positive button leads to onTurnOffConfirmClick and the negative button to
		// onTurnOffCancelClick; only confirm sends a request.
		MessageDialogFragment dialog = AlertFactory.createAlert(
				getString(R.string.auto_stash_off_dialog_title),
				getString(R.string.auto_stash_off_message),
				getString(R.string.yes),
				getString(R.string.auto_stash_off_negative_button),
				(dialog1, which) -> onTurnOffConfirmClick(),
				(dialog12, which) -> onTurnOffCancelClick());
		((BaseActivity) getActivity()).presentFragment(dialog);
	}

	private void onTurnOffCancelClick() {
		analyticLogger.logEvent("AutoStash off cancel");
	}

	private void onTurnOffConfirmClick() {
		analyticLogger.logEvent("AutoStash off confirm");
		// Requests deletion for every allocation of the schedule in one call.
		Subscription subscription = autoStashService.deleteAutoStashForInvestments(autoStash.getAllocations())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> onTurnOffResponse((DeleteInvestmentsResponse)o));
		compositeSubscription.add(subscription);
	}

	/**
	 * On full success the parent takes over through onTurnOff. On error, each allocation whose
	 * delete did succeed is removed locally by its card id parsed as an int, the UI is redrawn,
	 * and then a full reload replaces the local copy. For example, with three allocations and two
	 * successful deletes, two are removed and the count shows one until the reload arrives.
	 */
	final void onTurnOffResponse(DeleteInvestmentsResponse response) {
			if (!response.hasError()) {
				listener.onTurnOff();
				autoStashLogger.logAutoStashOffEvent("AutoStashSetup",
						"AutoStash");
			} else {
				for (DeleteInvestmentResponse deleteInvestmentResponse : response.getSuccessfullResponses()) {
					autoStash.removeAllocation(Integer.parseInt(deleteInvestmentResponse.getCardId()));
				}
				updateUI();
				requestAutoStash();
			}
	}

	/**
	 * Shows the same title and message as a failed load, and is used when a posted change is
	 * rejected.
	 */
	private void showErrorAlert() {
		MessageDialogFragment errorAlert = AlertFactory.createAlert(getString(R.string.auto_stash_error_title),
				getString(R.string.auto_stash_error_message));
		((BaseActivity) getActivity()).presentFragment(errorAlert);
	}
}
