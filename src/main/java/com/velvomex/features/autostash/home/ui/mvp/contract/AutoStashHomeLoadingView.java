/*
 * Marker contract adding nothing to CombinedView, so implementing it only means declaring it.
 */
package com.velvomex.features.autostash.home.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.CombinedView;

public interface AutoStashHomeLoadingView extends CombinedView {}
