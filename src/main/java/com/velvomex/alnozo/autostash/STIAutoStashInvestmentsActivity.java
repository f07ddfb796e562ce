/*
 * Shows the user's Auto-Stash investments as one cash row plus a row per card, lets the user stage
 * amount changes through an overlay keyboard, and saves those changes when the screen is left. On
 * create it requests the schedule and the user's cards in parallel and merges them into the row
 * list. It then seeds allocationUpdates with the loaded allocations. The keyboard, Turn Off and
 * Set Amount actions only change staged allocation objects and the adapter. Nothing is sent until
 * the left top-bar button runs onPrevButtonClick, which either posts the whole schedule when it
 * was off or sends separate delete and update requests.
 */
package com.velvomex.alnozo.autostash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.model.AutoStashAllocationResponse;
import com.velvomex.alnozo.api.model.AutoStashInvestmentsResponse;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardInterface;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.AutoStashCard;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.AlertCreator;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.AutoStashUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class STIAutoStashInvestmentsActivity extends PinProtectedActivity implements AutoStashKeyboardInterface, STIAutoStashInvestmentAdapter.OnCardClickListener, View.OnClickListener {

	public static final String TAG = STIAutoStashInvestmentsActivity.class.getSimpleName();

	@Inject
	CardsService cardsService;

	@Inject
	AutoStashService autoStashService;

	@Inject
	CompositeSubscription compositeSubscription;

	@Inject
	ManifestManager manifestManager;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    AutoStashLogger autoStashLogger;

    @Inject
    AutoStashUtils autoStashUtils;

	@BindView(R.id.your_investments_recyclerView)
	protected RecyclerView recyclerView;

	@BindView(R.id.auto_stash_topbar_title)
	protected TextView topBarTitle;

	@BindView(R.id.auto_stash_topbar_left_button)
	protected Button topBarLeftButton;

	@BindView(R.id.auto_stash_topbar_right_button)
	protected Button topBarRightButton;

	@BindView(R.id.progress_bar)
	protected ProgressBar progressBar;

	@BindView(R.id.auto_stash_footer_turn_off)
	protected TextView turnOffView;

	@BindView(R.id.auto_stash_footer_set_amount)
	protected TextView setAmountView;

	@BindView(R.id.edit_row)
	protected ViewGroup footerViewGroup;

	private STIAutoStashInvestmentAdapter mAdapter;
	private AutoStashKeyboardView mKeyboardView;

	/**
	 * Staged allocations keyed by card id, including -1 for the cash row. Seeded from the loaded
	 * schedule and extended when the keyboard sets an amount on a card that had no allocation.
	 * Entries are changed in place through setAmount, and an amount of 0 marks an investment to be
	 * turned off when saving.
	 */
	private SparseArrayCompat<AutoStashAllocation> allocationUpdates;

	/**
	 * Amounts of the loaded allocations keyed by card id, as they were when seeded.
	 */
	private SparseArrayCompat<Float> seededAmounts;

    private AutoStash autoStash;
    private int autoStashMinAmount;
    private float maxDailyAmount;
	/**
	 * True when the loaded schedule's state is 0; decides whether saving posts the full schedule
	 * or syncs individual allocations.
	 */
	private boolean autoStashOff;

	/**
	 * Held apart from the composite so a retry can drop the previous sync subscription before
	 * subscribing again.
	 */
	private Subscription syncSubscription;

	public static void startActivity(Context context) {
		Intent intent = new Intent(context, STIAutoStashInvestmentsActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        App.getInstance().getAppComponent().inject(this);

		// When the activity is already finishing, no layout is bound and no requests start.
		if (!isFinishing()) {
			setContentView(R.layout.sti_auto_stash_your_investments);
			ButterKnife.bind(this);

			autoStashMinAmount = manifestManager.getConfiguration().getAutoStashConfig().getMinAmount();
			maxDailyAmount = manifestManager.getConfiguration().getMaxDailyDeposit();

			mAdapter = new STIAutoStashInvestmentAdapter(this);

			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			recyclerView.setAdapter(mAdapter);

			topBarLeftButton.setOnClickListener(this);
			topBarRightButton.setOnClickListener(this);
			turnOffView.setOnClickListener(this);
			setAmountView.setOnClickListener(this);

			allocationUpdates = new SparseArrayCompat<>();
			seededAmounts = new SparseArrayCompat<>();

			Observable<AutoStashResponse> autoStashRequest = autoStashService.getAutoStash();
			Observable<CardsResponse> cardRequest = cardsService.getUserCards();

			// zip emits once, after both requests have produced a response; the combiner builds
			// the rows and observeOn then delivers the result to the main thread.
			compositeSubscription.add(Observable.zip(autoStashRequest, cardRequest,
						(autoStashResponse, cardResponse) -> {
							AutoStashAllocationResponse autoStashAllocationResponse = new AutoStashAllocationResponse(autoStashResponse, cardResponse);

							// Rows are built only when the combined response reports no error;
							// otherwise it passes through unchanged for
							// onAutoStashAllocationResponse to handle.
							if (!autoStashAllocationResponse.hasError()) {
								AutoStash autoStash;
								// A missing schedule becomes an empty AutoStash, so rows can still
								// be built with amounts looked up on that empty object.
								if (autoStashResponse.getAutoStash() != null) {
									autoStash = autoStashResponse.getAutoStash();
								} else {
									autoStash = new AutoStash();
								}

								List<AutoStashCard> cards = new ArrayList<>();

								// Add cash card
								AutoStashCard cashCard = new AutoStashCard(-1, getString(R.string.your_investments_cash_deposit), autoStash.getAllocationAmount(-1), "$");
								cashCard.setDescription(getString(R.string.your_investments_cash_description));
								cards.add(cashCard);

								for (Card card : cardResponse.getCards()) {
									cards.add(new AutoStashCard(card.getId(), card.getName(), autoStash.getAllocationAmount(card.getId()), card.getTickerSymbol()));
								}

								autoStashAllocationResponse.setAutoStash(autoStash);
								autoStashAllocationResponse.setAutoStashCards(cards);
							}
							return autoStashAllocationResponse;
						})
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::onAutoStashAllocationResponse));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		compositeSubscription.clear();
	}

	private void logMixPanelEvent() {
	}


	final void onAutoStashAllocationResponse(AutoStashAllocationResponse response) {

		progressBar.setVisibility(View.GONE);
		if (!response.hasError()) {
            final List<AutoStashCard> autoStashCards = response.getAutoStashCards();
			autoStash = response.getAutoStash();

            mAdapter.setCards(autoStashCards);
			// A state of 0 is treated as the schedule being off.
			autoStashOff = autoStash.getState() == 0;

			// The Edit button appears only when there is at least one row; a list built in
			// onCreate always holds at least the cash row.
			if (autoStashCards != null && response.getAutoStashCards().size() > 0) {
				topBarRightButton.setVisibility(View.VISIBLE);
			}

			// Both maps get the same card ids. seededAmounts keeps a float copy because the
			// allocation objects in allocationUpdates are later changed in place, so
			// onPrevButtonClick could not otherwise tell an edit from the loaded value.
			for (AutoStashAllocation allocation : autoStash.getAllocations()) {
				allocationUpdates.put(allocation.getCardId(), allocation);
				seededAmounts.put(allocation.getCardId(), allocation.getAmount());
			}

			// The keyboard is built only after a successful load, since it needs the schedule's
			// frequency; until then mKeyboardView is null and showKeyboard does nothing.
			instantiateAndLayoutKeyboard();

		} else {
			// A simple-message error is shown and closes the screen when dismissed; any other
			// error closes it at once.
			if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
				String message = response.getRequestError().getSimpleMessage();
				MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), message, (dialogInterface, i) -> finish(), false);
				presentFragment(fragment);
			} else {
				finish();
			}
		}
	}


	public void onPrevButtonClick(View v) {

		// Counts only staged entries that actually change the schedule.
		int updatedAllocationCount = 0;

		for (int i = 0; i < allocationUpdates.size(); ++i) {
			int key = allocationUpdates.keyAt(i);

			AutoStashAllocation allocation = allocationUpdates.get(key);

			// An existing allocation takes the staged amount and is counted only if that amount
			// differs from its seed: card 5 loaded at 10, set to 25 and then back to 10, is not
			// counted.
			if (autoStash.hasAllocation(allocation.getCardId())) {
				autoStash.setAllocationAmount(allocation.getCardId(), allocation.getAmount());
				Float seededAmount = seededAmounts.get(key);
				if (seededAmount == null || seededAmount.floatValue() != allocation.getAmount()) {
					++updatedAllocationCount;
				}
			} else if (allocation.getAmount() >= autoStashMinAmount) {
				autoStash.addAllocation(allocation);
				++updatedAllocationCount;
			}
		}

		progressBar.setVisibility(View.VISIBLE);

		// Three outcomes: start a schedule that was off, sync changes to a running one, or close
		// without any request when nothing changed.
		if (autoStashOff && updatedAllocationCount > 0) {

			Map<String, String> eventInfo = new HashMap<>();
			// These values are read after the merge above, so the count includes newly added
			// allocations.
			eventInfo.put("Investment Count", String.valueOf(autoStash.getAllocations().size()));
			eventInfo.put("Frequency", autoStash.getFrequency());
			eventInfo.put("Start Date", autoStash.getNextExecutionDateString());
			analyticLogger.logEvent("Auto-Stash - Schedule Started", eventInfo);

			// The whole schedule is posted. On success the screen logs the event and shows a start
			// alert whose button finishes it. A simple-message error shows an alert and keeps the
			// screen open. Any other error only hides the progress bar.
			compositeSubscription.add(autoStashService.postAndUpdateAllocations(autoStash).
					observeOn(AndroidSchedulers.mainThread()).
					subscribe(
							(AutoStashInvestmentsResponse response) -> {
								progressBar.setVisibility(View.GONE);

								if (!response.hasError()) {
									autoStashLogger.logAutoStashEvent("AutoStashSetup", "AutoStash", "Create", AutoStashFrequency.frequencyForKey(autoStash.getFrequency()), autoStash.getAllocations(), autoStash.getAllocations().size());

									MessageDialogFragment fragment = AlertFactory.createAlert(
											getString(R.string.auto_stash_start_schedule_title),
											String.format(getString(R.string.auto_stash_start_schedule_message),
													autoStash.getTotalAmountString(), autoStash.getFrequency().toLowerCase(), autoStash.getNextExecutionDateString()),
											(dialogInterface, i) -> finish(), false);
									presentFragment(fragment);
								} else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
									String message = response.getRequestError().getSimpleMessage();
									MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), message);
									presentFragment(fragment);
								}
							}));
		} else if (updatedAllocationCount > 0) {

			syncAutoStash();

		} else {
			finish();
		}
	}

	private void syncAutoStash() {
		final List<AutoStashAllocation> deleteAllocations = new ArrayList<>();
		final List<AutoStashAllocation> updateAllocations = new ArrayList<>();

		// Every allocation in the schedule is partitioned, not just the changed ones: amounts 0,
		// 10 and 20 give one delete request with the 0 entry and one update request with the other
		// two.
		for (AutoStashAllocation allocation : autoStash.getAllocations()) {
			if (allocation.getAmount() == 0) {
				deleteAllocations.add(allocation);
			} else {
				updateAllocations.add(allocation);
			}
		}

		final List<Observable<? extends ErrorResponse>> observables = new ArrayList<>();

		// A request is added only for a non-empty group, so the list holds one or two observables.
		if (deleteAllocations.size() > 0) {
			observables.add(autoStashService.deleteAutoStashForInvestments(deleteAllocations));
		}

		if (updateAllocations.size() > 0) {
			observables.add(autoStashService.updateAmountForInvestments(updateAllocations));
		}

		// newAllocCount is zero exactly when no allocation keeps a non-zero amount; the success
		// handler uses it to log that Auto-Stash was turned off.
		final int newAllocCount = autoStash.getAllocations().size() - deleteAllocations.size() + updateAllocations.size();

		// Removing the earlier sync here means a retry leaves only the newest sync in the
		// composite.
		compositeSubscription.remove(syncSubscription);

		// zip passes the responses in list order; each is added to one CombinedResponse so a
		// single handler decides on success or error.
		syncSubscription = Observable.zip(observables, args -> {
			CombinedResponse response = new CombinedResponse();
			for (Object arg : args) {
				response.putResponse((ErrorResponse) arg);
			}
			return response;
		})

				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						response -> {
							progressBar.setVisibility(View.GONE);

							if (!response.hasError()) {
								List<AutoStashAllocation> allAllocations = new ArrayList<>();
								// The logged event lists deleted and updated allocations, but its
								// count is the number of updated ones only.
								allAllocations.addAll(deleteAllocations);
								allAllocations.addAll(updateAllocations);

								autoStashLogger.logAutoStashEvent("AutoStashSetup", "AutoStash", "Update", AutoStashFrequency.frequencyForKey(autoStash.getFrequency()), allAllocations, updateAllocations.size());

								if (newAllocCount == 0) {
									autoStashLogger.logAutoStashOffEvent("AutoStashSetup", "AutoStash");
								}

								finish();
							} else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
								String message = response.getRequestError().getSimpleMessage();
								// Retry runs syncAutoStash again, which re-partitions from the
								// current schedule and rebuilds the requests. Cancel has no
								// listener, and errors that are not simple messages only hide the
								// progress bar.
								MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), message, getString(R.string.default_stash_alert_button_retry), getString(R.string.default_stash_alert_button_cancel), (dialogInterface, i) -> syncAutoStash(), null);
								presentFragment(fragment);
							}
						}
				);
		compositeSubscription.add(syncSubscription);
	}

	private void updateTopBar() {

		// In edit mode the left button, which saves, is hidden, so staged edits cannot be sent
		// mid-edit; the footer actions appear instead.
		if (mAdapter.isEditMode()) {
			topBarRightButton.setText(getString(R.string.your_investments_done));
			topBarTitle.setText(getString(R.string.your_investments_edit_title));
			topBarLeftButton.setVisibility(View.GONE);
			footerViewGroup.setVisibility(View.VISIBLE);
		} else {
			topBarRightButton.setText(getString(R.string.your_investments_edit));
			topBarTitle.setText(getString(R.string.your_investments_title));
			topBarLeftButton.setVisibility(View.VISIBLE);
			footerViewGroup.setVisibility(View.GONE);
		}
	}

	public void onRightNavButtonClick(View v) {
		// Every row is redrawn because edit mode changes how all of them are shown.
		mAdapter.toggleEditMode();
		mAdapter.notifyDataSetChanged();
		updateTopBar();
	}

	public void onTurnOffButtonClick(View v) {
		if (mAdapter.getSelectedItemCount() == 0) { // nothing selected: turn all investments off
			// With nothing selected, every staged allocation, whether loaded or added, is set to
			// 0, so saving deletes all of them.
			for (int i = 0; i < allocationUpdates.size(); ++i) {
				int key = allocationUpdates.keyAt(i);
				AutoStashAllocation allocation = allocationUpdates.get(key);
				allocation.setAmount(0);
			}
			mAdapter.resetAllInvestments();
		} else { // one or more are selected for deletion
			List<Integer> selectedItems = mAdapter.getSelectedItems();
			AutoStashCard tempCard;

			for (int i = 0; i < selectedItems.size(); i++) {
				tempCard = mAdapter.getCard(selectedItems.get(i));
				// A selected card that was never staged has no allocation, so only its row is
				// reset.
				AutoStashAllocation stagedAllocation = allocationUpdates.get(tempCard.getIdentifier());
				if (stagedAllocation != null) {
					stagedAllocation.setAmount(0);
				}
				mAdapter.resetInvestment(selectedItems.get(i));
			}
		}
		// Both branches leave edit mode and refresh the rows and top bar.
		mAdapter.setEditMode(false);
		mAdapter.notifyDataSetChanged();
		updateTopBar();
	}

	public void onSetAmountButtonClick(View v) {
		// A null card makes the keyboard apply to the current selection and open at the minimum
		// amount.
		showKeyboard(null);
	}

	@Override
	public void autoStashCloseByTouchEvent(AutoStashKeyboardView keyboard) {
		if (!mAdapter.isEditMode()) { // if not edit mode, then clear the items on done keyboard.
			mAdapter.clearSelection();
		}
		removeKeyboard();
	}

	@Override
	public void autoStashSettingsClick() {
		// no settings button on this screen
	}

	@Override
	public void autoStashKeyboardCancelPress(AutoStashKeyboardView keyboard) {
		if (!mAdapter.isEditMode()) { // if not edit mode, then clear the items on cancel.
			mAdapter.clearSelection();
		}
		removeKeyboard();
	}

	@Override
	public void autoStashKeyboardDonePressWithAmount(AutoStashKeyboardView keyboard, float amount) {
		// Only selected rows receive the amount; with no selection, Done does nothing.
		List<Integer> selectedItems = mAdapter.getSelectedItems();

		if (!selectedItems.isEmpty()) {
			final List<AutoStashAllocation> allocations = new ArrayList<>();
			for (int i = 0; i < selectedItems.size(); i++) {
				AutoStashCard refCard = mAdapter.getCard(selectedItems.get(i));
				// A staged allocation is reused. Otherwise one is created from the card's current
				// amount and staged before any dialog, so declining a dialog leaves it staged at
				// its unchanged amount; onPrevButtonClick then adds it only if that amount reaches
				// the minimum.
				if (allocationUpdates.get(refCard.getIdentifier()) != null) {
					allocations.add(allocationUpdates.get(refCard.getIdentifier()));
				} else {
					AutoStashAllocation allocation = new AutoStashAllocation();
					allocation.setCardId(refCard.getIdentifier());
					allocation.setCardName(refCard.getName());
					allocation.setTickerSymbol(refCard.getTickerSymbol());
					allocation.setAmount(refCard.getAutoStashAmount());
					allocations.add(allocation);
					allocationUpdates.put(refCard.getIdentifier(), allocation);
				}
			}

			// Zero is checked first, so it never reaches the too-low offer. Deletion is confirmed
			// only when at least one selected allocation has a non-zero amount; if all are already
			// zero, nothing happens.
			if (amount == 0) {
				if (AutoStashUtils.hasNonZeroAmount(allocations)) {
					MessageDialogFragment fragment = AlertCreator.showConfirmDeleteInvestments(allocations, (dialog, which) -> {
						updateAmountForInvestments(allocations, amount);
					});
					presentFragment(fragment);
				}
			} else if (autoStashUtils.isAmountTooLow(amount)) {
				MessageDialogFragment fragment = AlertCreator.showOfferApplyMinAmount(autoStashMinAmount, (dialog, which) -> {
					updateAmountForInvestments(allocations, autoStashMinAmount);
				});
				presentFragment(fragment);
			} else if (amount > maxDailyAmount) {
				MessageDialogFragment fragment = AlertCreator.showOfferApplyMaxAmount(maxDailyAmount, (dialog, which) -> {
					// The int cast drops any fraction of the maximum: a maximum of 250.75 is
					// applied as 250.
					updateAmountForInvestments(allocations, (int) maxDailyAmount);
				});
				presentFragment(fragment);
			} else {
				// An amount in range is applied without a dialog.
				updateAmountForInvestments(allocations, amount);
			}
		}
	}

	private void updateAmountForInvestments(List<AutoStashAllocation> allocations, float amount) {
		for (AutoStashAllocation allocation : allocations) {
			// Every allocation passed in was staged by the caller, so the lookup by card id finds
			// it and updates the staged value.
			allocationUpdates.get(allocation.getCardId()).setAmount(amount);
			mAdapter.updateInvestmentAmountById(allocation.getCardId(), amount);

			// Runs once per allocation; after the loop the adapter is out of edit mode and the top
			// bar matches.
			mAdapter.setEditMode(false);
			mAdapter.notifyDataSetChanged();
			updateTopBar();
		}
	}

	private void instantiateAndLayoutKeyboard() {
		// The keyboard is added to the activity's content root at full size so it overlays the
		// whole screen; it stays invisible until showKeyboard opens it.
		ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);

		mKeyboardView = (AutoStashKeyboardView) getLayoutInflater().inflate(R.layout.auto_stash_keyboard_layout, contentView, false);
		mKeyboardView.setDismissButtonListeners(this);
		mKeyboardView.setVisibility(View.INVISIBLE);
		mKeyboardView.setFrequency(autoStash.getFrequency());
		mKeyboardView.setViewAutoStashVisible(false);

		LinearLayout.LayoutParams keyboardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		contentView.addView(mKeyboardView, keyboardParams);
	}

	private void removeKeyboard() {
		// The view becomes GONE only when the close completion runs, after closeWithCompletion
		// finishes.
		mKeyboardView.closeWithCompletion(() -> mKeyboardView.setVisibility(View.GONE));
	}

	public void showKeyboard(AutoStashCard card) {
		if (mKeyboardView != null) {
			if (card != null) {
				mKeyboardView.setNumberOfInvestments(1);
				mKeyboardView.setKeyboardTitle(card.getName());
				// A single row opens at that card's current amount.
				mKeyboardView.setKeyboardAmount(card.getAutoStashAmount());
			} else {
				// For a selection, the title and investment count come from the number of selected
				// rows, and the amount starts at the minimum.
				mKeyboardView.setKeyboardTitle(mAdapter.getSelectedItemCount() + " Investements");
				mKeyboardView.setNumberOfInvestments(mAdapter.getSelectedItemCount());
				mKeyboardView.setKeyboardAmount(autoStashMinAmount);
			}
			mKeyboardView.setExecutionDate(autoStash.getNextExecution());

			mKeyboardView.setVisibility(View.VISIBLE);
			mKeyboardView.open();
		}
	}

	public void dismissKeyboard() {
		removeKeyboard();
	}

	@Override
	public void onCardClicked(int position) {

		AutoStashCard card = mAdapter.getCard(position);

		if (mAdapter.isEditMode()) {
			// The footer follows the selection count when the callback runs: with none, it offers
			// turning everything off and hides Set Amount, since there is nothing to apply an
			// amount to.
			int selected = mAdapter.getSelectedItemCount();
			switch (selected) {
				case 0:
					turnOffView.setText("Turn All Off");
					setAmountView.setVisibility(View.GONE);
					break;
				default:
					turnOffView.setText("Turn Off");
					setAmountView.setVisibility(View.VISIBLE);
					break;
			}
		} else {
			showKeyboard(card);
		}
	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity against the four bound views; clicks from any other view
		// are ignored.
		if (v == topBarLeftButton) {
			onPrevButtonClick(v);
		} else if (v == topBarRightButton) {
			onRightNavButtonClick(v);
		} else if (v == turnOffView) {
			onTurnOffButtonClick(v);
		} else if (v == setAmountView) {
			onSetAmountButtonClick(v);
		}
	}
}
