/*
 * Finds the five views of the promo landing layout, two buttons, the message text, the avatar
 * image and the disclosure text, and assigns them to the fragment's fields. unbind sets all of
 * them back to null. One binding object serves one bind and one unbind.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class OnboardingPromoLandingFragment_ViewBinding<T extends OnboardingPromoLandingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnboardingPromoLandingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different class;
    // the quoted field name is used in that error.
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.onboarding_signin, "field 'signInButton'", Button.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.onboarding_help, "field 'helpButton'", Button.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.onboarding_message, "field 'messageText'", TextView.class);
    // promoImage is bound even when onCreateView later hides it, so the layout must still contain
    // it.
    target.promoImage = Utils.findRequiredViewAsType(source, R.id.promo_avatar_image, "field 'promoImage'", ImageView.class);
    target.disclosure = Utils.findRequiredViewAsType(source, R.id.onboarding_disclosure, "field 'disclosure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signInButton = null;
    target.helpButton = null;
    target.messageText = null;
    target.promoImage = null;
    // After this the fragment's view fields are null, so any later use of them fails.
    target.disclosure = null;

    // Clearing the target is what the guard above checks on the next call.
    this.target = null;
  }
}
