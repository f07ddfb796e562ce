/*
 * Finds the sign-in and help buttons in the inflated layout and stores them in the fragment's
 * fields, then sets those fields and its own target to null on unbind. A binding can be unbound
 * only once.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class OnboardingLandingFragment_ViewBinding<T extends OnboardingLandingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnboardingLandingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Button; the quoted
    // field name goes into that error message.
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.onboarding_signin, "field 'signInButton'", Button.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.onboarding_help, "field 'helpButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signInButton = null;
    target.helpButton = null;

    // Dropping the target marks the binding as cleared for the check above.
    this.target = null;
  }
}
