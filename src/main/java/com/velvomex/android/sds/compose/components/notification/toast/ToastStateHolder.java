/*
 * Mutable holder for toast bookkeeping: a value that starts as a fresh Object, an item list and a
 * MutableState.
 */
package com.velvomex.android.sds.compose.components.notification.toast;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

final class ToastStateHolder {

    private Object value = new Object();

    private List items = new ArrayList<>();

    /**
     * Null until setState is called, so getState returns null before then.
     */
    private MutableState state;

    public ToastStateHolder() {
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Returns the live list itself. With no setter, every change goes through this reference.
     */
    public final List getItems() {
        return this.items;
    }

    public final MutableState getState() {
        return this.state;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final void setState(MutableState state) {
        this.state = state;
    }
}
