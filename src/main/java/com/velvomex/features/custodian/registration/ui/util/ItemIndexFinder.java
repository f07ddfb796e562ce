/*
 * Returns the index of the first SpinnerItem that holds the given value, or -1 when none does.
 */
package com.velvomex.features.custodian.registration.ui.util;

import java.util.List;

public class ItemIndexFinder {

    public ItemIndexFinder() {
    }

    public int indexOfValue(List items, Object value) {
        for (int i = 0; i < items.size(); i++) {
            // A null item value throws NullPointerException here, while a null search value simply
            // never matches.
            if (((SpinnerItem) items.get(i)).getValue().equals(value)) {
                return i;
            }
        }
        return -1;
    }

}
