/*
 * Contract for objects that can be finished with one call.
 */
package com.velvomex.ui.core.functional.view;

public interface Finishable {
    void finish();
}
