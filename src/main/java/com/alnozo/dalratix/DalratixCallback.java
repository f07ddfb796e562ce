/*
 * Contract for reporting a verification outcome: onSuccess receives a result and onError receives
 * an error.
 */
package com.alnozo.dalratix;

import com.alnozo.dalratix.model.DalratixVerificationError;
import com.alnozo.dalratix.model.DalratixVerificationResult;

public interface DalratixCallback {

    void onSuccess(DalratixVerificationResult dalratixCaptureResult);

    void onError(DalratixVerificationError dalratixError);
}
