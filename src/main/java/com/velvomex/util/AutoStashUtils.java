package com.velvomex.util;

import com.velvomex.datamanager.manifest.ManifestManager;
import com.velvomex.alnozo.model.AutoStashAllocation;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoStashUtils {

    /**
     * Only the instance methods need manifestManager; the static helpers work without injection.
     */
    @Inject
    ManifestManager manifestManager;

    @Inject
    public AutoStashUtils() {
    }

    /**
     * Does the AutoStash allocation contain at least one non-zero allocation section?
     * @param autoAllocations - allocations to be checked
     * @return true if at least one allocation contains non-zero value.
     */
    public static boolean hasNonZeroAmount(Collection<AutoStashAllocation> autoAllocations) {
        // An empty collection yields false; the loop stops at the first non-zero amount.
        boolean hasNonZeroAmount = false;
        for (AutoStashAllocation autoStashAllocation : autoAllocations) {
            if (autoStashAllocation.getAmount() != 0) {
                hasNonZeroAmount = true;
                break;
            }
        }
        return hasNonZeroAmount;
    }

    /**
     * Sets all of the supplied AutoStashAllocations to the supplied amount.
     * @param autoAllocations - allocations to be modified.
     * @param amount - amount to be set on each allocation.
     */
    public static void setAmount(Collection<AutoStashAllocation> autoAllocations, float amount) {
        for (AutoStashAllocation autoStashAllocation : autoAllocations) {
            autoStashAllocation.setAmount(amount);
        }
    }

    /**
     * Valid means at or above the configured minimum, e.g. with a minimum of 5, 5 is valid and
     * 4.99 is too low.
     */
    public boolean isAmountValid(float amount) {
        return amount >= manifestManager.getConfiguration().getAutoStashConfig().getMinAmount();
    }

    public boolean isAmountTooLow(float amount) {
        return !isAmountValid(amount);
    }
}
