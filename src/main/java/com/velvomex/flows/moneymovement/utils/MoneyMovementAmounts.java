/*
 * Singleton that holds the preset amounts 5, 10, 25 and 50. Each amount is built once as a Money
 * in the US locale's currency when the class loads.
 */
package com.velvomex.flows.moneymovement.utils;

import com.velvomex.coremodels.model.Money;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class MoneyMovementAmounts {
    public static final MoneyMovementAmounts INSTANCE = new MoneyMovementAmounts();
    private static final List presetAmounts;
    public static final int $stable;

    static {
        // The four floats are turned into Money objects in list order, and collectionSizeOrDefault
        // returns this list's size, 4, as the ArrayList's starting capacity.
        Iterable iterable = (Iterable) CollectionsKt.listOf(new Float[]{5.0F, 10.0F, 25.0F, 50.0F});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            float floatValue = number.floatValue();
            list.add(new Money(floatValue, Currency.getInstance(Locale.US)));
        }
        presetAmounts = list;
        $stable = 8;
    }

    /**
     * Returns the single list built in the static block to every caller, so any change made
     * through it is seen by all callers.
     */
    public final List getPresetAmounts() {
        return presetAmounts;
    }

    private MoneyMovementAmounts() {}
}
