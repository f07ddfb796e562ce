/*
 * Contract for anything that can retry with one call.
 */
package com.velvomex.ui.core.functional.view;

public interface Retryable {
    void retry();
}
