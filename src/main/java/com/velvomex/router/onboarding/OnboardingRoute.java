/*
 * Empty abstract base; concrete subclasses must supply the Parcelable methods.
 */
package com.velvomex.router.onboarding;

import android.os.Parcelable;

public abstract class OnboardingRoute implements Parcelable {
}
