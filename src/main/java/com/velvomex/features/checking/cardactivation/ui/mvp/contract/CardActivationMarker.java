package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

/**
 * Marker interface.
 */
public interface CardActivationMarker {
}
