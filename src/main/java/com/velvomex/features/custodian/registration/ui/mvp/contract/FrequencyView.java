/*
 * Frequency picker contract: it extends BasePresenter rather than a view role, and offers show,
 * set, skip and next calls.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.api.alnozo.util.AutoStashFrequency;
import com.velvomex.mvp.BasePresenter;

public interface FrequencyView extends BasePresenter {

    void showFrequencyPicker();

    void setFrequency(AutoStashFrequency frequency);

    void onSkip();

    void onNext();
}
