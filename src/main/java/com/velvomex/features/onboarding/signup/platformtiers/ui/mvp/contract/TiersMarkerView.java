/*
 * Declares no methods and only extends BasePresenter, so it serves as a type tag.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

public interface TiersMarkerView extends BasePresenter {
}
