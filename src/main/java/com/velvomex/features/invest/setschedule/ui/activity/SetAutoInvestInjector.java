/*
 * Lets the activity's generated component inject fields into a SetAutoInvestActivity.
 */
package com.velvomex.features.invest.setschedule.ui.activity;

public interface SetAutoInvestInjector {

    void inject(SetAutoInvestActivity activity);
}
