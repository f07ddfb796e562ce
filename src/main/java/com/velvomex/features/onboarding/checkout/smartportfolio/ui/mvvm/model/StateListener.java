/*
 * A callback that receives a SetScheduleState through its accept method.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model;

public interface StateListener
{

    void accept( SetScheduleState state );
}
