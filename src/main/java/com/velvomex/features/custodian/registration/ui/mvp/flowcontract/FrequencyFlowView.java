/*
 * Frequency flow contract: records a frequency together with its list position, then moves on to
 * the next step.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.api.alnozo.util.AutoStashFrequency;
import com.velvomex.mvp.PresenterArgs;

public interface FrequencyFlowView extends PresenterArgs {

    void setFrequencyChoice(int position, AutoStashFrequency frequency);

    void onFrequencyNext();
}
