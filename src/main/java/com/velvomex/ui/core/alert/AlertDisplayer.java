/*
 * Contract for showing an AlertModel from a fragment or in an activity, and for dismissing alerts
 * through a FragmentManager.
 */
package com.velvomex.ui.core.alert;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

public interface AlertDisplayer {
    void showAlert(Fragment fragment, AlertModel alertModel);

    void showAlertInHost(FragmentActivity activity, AlertModel alertModel);

    void dismissAlerts(FragmentManager fragmentManager);
}
