package com.velvomex.alnozo.model;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.DateHelper;
import com.velvomex.util.TextFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Model for Auto Stash.
 * Holds the schedule (frequency, previous and next execution) and the
 * per-card allocations of the recurring investment.
 */
public class AutoStash {

	/**
	 * Values returned by getState.
	 */
	public static final int AUTO_STASH_STATE_OFF = 0;
	public static final int AUTO_STASH_STATE_ON = 1;
	public static final int AUTO_STASH_STATE_PAUSED = 2;

	@SerializedName("frequency")
	private String mFrequency;

	@SerializedName("prev_execution")
	private Date mPreviousExecution;

	@SerializedName("next_execution")
	private Date mNextExecution;

	@SerializedName("paused")
	private boolean mPaused;

	@SerializedName("total_allocated_amount")
	private float mTotalAllocatedAmount;

	@SerializedName("allocations")
	private List<AutoStashAllocation> mAllocations;

	private SparseArray<AutoStashAllocation> mAllocationLookup;

	/**
	 * Gson calls this no-arg constructor, so a weekly frequency and a next run one week out stay
	 * in place when the JSON omits them.
	 */
	public AutoStash() {
		setupDefault();
	}

	private Date getDefaultDate() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.WEEK_OF_YEAR, 1);
		return cal.getTime();
	}

	private void setupDefault() {
		setNextExecution(getDefaultDate());
		setFrequency(AutoStashFrequency.WEEKLY.getKey());
	}

	public String getFrequency() {
		return mFrequency;
	}

	public void setFrequency(String frequency) {
		// frequency must be non-null; it is stored upper-cased, e.g. "weekly" becomes "WEEKLY".
		mFrequency = frequency.toUpperCase();
	}

	public Date getPreviousExecution() {
		return mPreviousExecution;
	}

	public void setPreviousExecution(Date previousExecution) {
		mPreviousExecution = previousExecution;
	}

	/**
	 * Returns the next {@link java.util.Date} the process will next run. Defaults to
	 * one week from now when not set.
	 *
	 * @return next {@link java.util.Date} the process will next run.
	 */
	public Date getNextExecution() {
		// A null date, e.g. an absent JSON value, is replaced once with one week from now and
		// kept.
		if (mNextExecution == null) {
			mNextExecution = getDefaultDate();
		}
		return mNextExecution;
	}

	/**
	 * Sets the next {@link java.util.Date} the process will next run.
	 *
	 * @param nextExecution {@link Date} the date
	 */
	public void setNextExecution(Date nextExecution) {
		mNextExecution = nextExecution;
	}

	public boolean isPaused() {
		return mPaused;
	}

	public void setPaused(boolean paused) {
		mPaused = paused;
	}

	public int getState() {
		// Paused outranks the count: paused with 3 allocations gives PAUSED, unpaused with none
		// gives OFF.
		return isPaused() ? AUTO_STASH_STATE_PAUSED :
				getInvestmentCount() == 0 ? AUTO_STASH_STATE_OFF : AUTO_STASH_STATE_ON;
	}

	public float getTotalAllocatedAmount() {
		return mTotalAllocatedAmount;
	}

	public void setTotalAllocatedAmount(float totalAllocatedAmount) {
		mTotalAllocatedAmount = totalAllocatedAmount;
	}

	public List<AutoStashAllocation> getAllocations() {
		// A null list is replaced with an empty mutable list so callers can add to or clear the
		// result.
		if (mAllocations == null) {
			mAllocations = new ArrayList<>(0);
		}
		return mAllocations;
	}

	/**
	 * Add an allocation to the allocation list unless one already exists for its card.
	 *
	 * @param allocation {@link com.velvomex.alnozo.model.AutoStashAllocation} the allocation to add
	 */
	public void addAllocation(AutoStashAllocation allocation) {
		// A card that already has an allocation is left as is, and the new one is dropped.
		// hasAllocation runs getAllocations first, so mAllocations is non-null here.
		if (!hasAllocation(allocation.getCardId())) {
			mAllocations.add(allocation);
		}
	}

	public void setAllocations(List<AutoStashAllocation> allocations) {
		// Copies the list, so later changes to the caller's list do not affect this object; a null
		// argument throws.
		mAllocations = new ArrayList<>(allocations);
		mAllocationLookup = null;
	}

	/**
	 * Returns the sum of all amounts in the allocation collection.
	 *
	 * @return float amount
	 */
	public float getTotalAmount() {
		// Summed as float, so cents can drift, e.g. 0.1 added ten times is not exactly 1.0.
		float amount = 0;
		for (AutoStashAllocation allocation : getAllocations()) {
			amount += allocation.getAmount();
		}
		return amount;
	}

	/**
	 * Convenience method to get the count of records in the allocation list.
	 *
	 * @return int the count of allocations in the auto stash object
	 */
	public int getInvestmentCount() {
		return getAllocations().size();
	}

	public String getTotalAmountString() {
		return TextFormatUtils.formatDecimalMoney(getTotalAmount());
	}

	public String getNextExecutionDateString() {
		return DateHelper.getFormattedDate(getNextExecution(), "MMM d");
	}

	public String getNextExecutionDateISOFormat() {
		return DateHelper.getShortFormattedDate(getNextExecution());
	}

	private void initAllocationLookup() {
		// Rebuilt when missing or when its size differs from the list, e.g. after addAllocation
		// grows the list from 2 to 3.
		if (mAllocationLookup == null || mAllocationLookup.size() != getAllocations().size()) {
			mAllocationLookup = new SparseArray<>();
			for (AutoStashAllocation allocation : getAllocations()) {
				mAllocationLookup.put(allocation.getCardId(), allocation);
			}
		}
	}

	public boolean hasAllocation(int cardId) {
		initAllocationLookup();
		return mAllocationLookup.get(cardId) != null;
	}

	public AutoStashAllocation getAllocation(int cardId) {
		initAllocationLookup();
		return mAllocationLookup.get(cardId);
	}

	public float getAllocationAmount(int cardId) {
		initAllocationLookup();
		AutoStashAllocation allocation = mAllocationLookup.get(cardId);
		return allocation == null ? 0 : allocation.getAmount();
	}

	public void setAllocationAmount(int cardId, float amount) {
		initAllocationLookup();
		AutoStashAllocation allocation = mAllocationLookup.get(cardId);
		if (allocation != null) {
			allocation.setAmount(amount);
		}
	}

	/**
	 * Both structures are cleared so the lookup cannot return allocations no longer in the list.
	 */
	public void removeAllAllocations() {
		if (mAllocationLookup != null) {
			mAllocationLookup.clear();
		}
		getAllocations().clear();
	}

	/**
	 * Remove the {@link com.velvomex.alnozo.model.AutoStashAllocation} of the card identified
	 * by the cardId.
	 *
	 * @param cardId int the id of a card.
	 */
	public void removeAllocation(int cardId) {
		initAllocationLookup();
		AutoStashAllocation allocation = mAllocationLookup.get(cardId);
		mAllocationLookup.remove(cardId);
		mAllocations.remove(allocation);
	}

	/**
	 * Calculates and returns the next date that the Auto Stash process will run according to the
	 * {@link com.velvomex.util.AutoStashFrequency}.
	 *
	 * @param startDate Date The start {@link java.util.Date} or a {@link java.util.Date} subclass.
	 * @param frequency AutoStashFrequency the {@link com.velvomex.util.AutoStashFrequency} enum.  Cannot be
	 *                  {@code null}
	 * @return Date The {@link java.util.Date}.
	 */
	public static Date calculateExecutionDate(@NotNull Date startDate, AutoStashFrequency frequency) {
		// Calendar clamps month ends: 31 January plus MONTHLY gives the last day of February. Any
		// frequency not listed returns startDate's time unchanged, and a null frequency throws at
		// the switch.
		final Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		switch (frequency) {
			case WEEKLY:
				cal.add(Calendar.WEEK_OF_YEAR, 1);
				break;
			case BI_WEEKLY:
				cal.add(Calendar.WEEK_OF_YEAR, 2);
				break;
			case MONTHLY:
				cal.add(Calendar.MONTH, 1);
				break;
		}
		return cal.getTime();
	}
}
