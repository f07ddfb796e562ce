/*
 * Holds an automatic stash plan: frequency, last and next run dates, a paused flag, a stored total
 * and a list of per-card allocations. A SparseArray keyed by card id is built lazily from that
 * list and backs the lookups, adds and removals. The lookup is rebuilt whenever its size differs
 * from the list's, so direct edits to the list from getAllocations are noticed only when they
 * change the count. getState folds the paused flag and allocation count into the three
 * AUTO_STASH_STATE values.
 */
package com.velvomex.api.alnozo.model;

import android.util.SparseArray;

import com.velvomex.api.alnozo.model.card.CardId;
import com.velvomex.api.alnozo.util.AutoStashFrequency;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AutoStash {
    /**
     * Values that getState returns, though it writes them as the literals 0, 1 and 2.
     */
    public static final int AUTO_STASH_STATE_OFF = 0;
    public static final int AUTO_STASH_STATE_ON = 1;
    public static final int AUTO_STASH_STATE_PAUSED = 2;
    private List<AutoStashAllocation> allocations;
    private SparseArray<AutoStashAllocation> allocationLookup;
    private AutoStashFrequency frequency;
    private boolean paused;
    private LocalDate previousExecution;
    private LocalDate nextExecution;
    private float totalAllocatedAmount;

    public AutoStash() {
    }

    /**
     * Rebuilds when the lookup is missing or its size differs from the list. If two allocations
     * share a card id the later one wins, the lookup then has fewer entries than the list (2
     * against 3, say), and it is rebuilt on every call.
     */
    private void initAllocationLookup() {
        if (this.allocationLookup == null || this.allocationLookup.size() != getAllocations().size()) {
            this.allocationLookup = new SparseArray();
            for (AutoStashAllocation allocation : getAllocations()) {
                this.allocationLookup.put(Integer.valueOf(allocation.getCardId().getId()).intValue(), allocation);
            }
        }
    }

    /**
     * hasAllocation runs first and, through getAllocations, creates the list if it was null. The
     * new allocation goes only into the list; the lookup catches up on the next rebuild because
     * the list is now one entry longer.
     */
    public void addAllocation(AutoStashAllocation allocation) {
        if (!hasAllocation(allocation.getCardId())) {
            this.allocations.add(allocation);
        }
    }

    /**
     * Returns 0 for a card with no allocation: with card 5 allocated 20, card 5 gives 20 and card
     * 7 gives 0.
     */
    public float getAllocationAmount(CardId cardId) {
        initAllocationLookup();
        AutoStashAllocation investment = (AutoStashAllocation) this.allocationLookup.get(Integer.valueOf(cardId.getId()).intValue());
        return investment != null ? investment.getAmount() : 0.0f;
    }

    /**
     * Null until a lookup-using method has run; afterwards it returns the live array, not a copy.
     */
    public SparseArray<AutoStashAllocation> getAllocationLookup() {
        return this.allocationLookup;
    }

    /**
     * Replaces a null list with an empty one on first access, so this never returns null.
     */
    public List<AutoStashAllocation> getAllocations() {
        if (this.allocations == null) {
            this.allocations = new ArrayList(0);
        }
        return this.allocations;
    }

    public AutoStashFrequency getFrequency() {
        return this.frequency;
    }

    public int getInvestmentCount() {
        return getAllocations().size();
    }

    public LocalDate getNextExecution() {
        return this.nextExecution;
    }

    public LocalDate getPreviousExecution() {
        return this.previousExecution;
    }

    /**
     * Paused outranks the count: a paused plan with no allocations is 2, an unpaused one with none
     * is 0, and any other plan is 1.
     */
    public int getState() {
        if (isPaused()) {
            return 2;
        }
        if (getInvestmentCount() == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Returns the value held in the field, which is kept apart from the sum that getTotalAmount
     * computes over the current allocations.
     */
    public float getTotalAllocatedAmount() {
        return this.totalAllocatedAmount;
    }

    public float getTotalAmount() {
        float sum = 0.0f;
        for (AutoStashAllocation allocation : getAllocations()) {
            sum += allocation.getAmount();
        }
        return sum;
    }

    public boolean hasAllocation(CardId cardId) {
        initAllocationLookup();
        return this.allocationLookup.get(cardId.getId()) != null;
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Removes from both the lookup and the list so their sizes stay equal. For an unknown card,
     * allocation is null and List.remove(null) leaves the list unchanged.
     */
    public void removeAllocation(CardId cardId) {
        initAllocationLookup();
        AutoStashAllocation allocation = (AutoStashAllocation) this.allocationLookup.get(cardId.getId());
        this.allocationLookup.remove(cardId.getId());
        this.allocations.remove(allocation);
    }

    public void setFrequency(AutoStashFrequency frequency) {
        this.frequency = frequency;
    }

    public void setNextExecution(LocalDate nextExecution) {
        this.nextExecution = nextExecution;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * paused and totalAllocatedAmount are boxed and unwrapped, so null for either throws
     * NullPointerException; allocations is kept as given and, if null, is replaced later by
     * getAllocations.
     */
    public AutoStash(AutoStashFrequency frequency, LocalDate previousExecution, LocalDate nextExecution, Boolean paused, Float totalAllocatedAmount, List<AutoStashAllocation> allocations) {
        this.frequency = frequency;
        this.previousExecution = previousExecution;
        this.nextExecution = nextExecution;
        this.paused = paused.booleanValue();
        this.totalAllocatedAmount = totalAllocatedAmount.floatValue();
        this.allocations = allocations;
    }
}
