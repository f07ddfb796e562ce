package com.velvomex.ui.core.functional.view;

/**
 * The contract every screen view of a presenter shares; the functional views above it add their calls.
 */
public interface FunctionalView {
}
