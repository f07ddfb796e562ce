/*
 * Supplies an RxJava Single, which delivers exactly one CitizenshipStepModel or one error.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import io.reactivex.Single;

public interface CitizenshipResultStreamProvider {
    Single<com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel> getResultStream();
}
