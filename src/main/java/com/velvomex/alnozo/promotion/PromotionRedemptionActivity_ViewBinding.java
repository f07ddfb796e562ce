/*
 * Assigns the activity's three view fields by resource id from a source view and nulls them again
 * on unbind. Each binding object can be unbound once.
 */
package com.velvomex.alnozo.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedEditText;

public class PromotionRedemptionActivity_ViewBinding<T extends PromotionRedemptionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionRedemptionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type. The
    // quoted field name is used in that error.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'backButton'", ImageView.class);
    target.promoCodeText = Utils.findRequiredViewAsType(source, R.id.promotion_redemption_code_edit, "field 'promoCodeText'", FontedEditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.promotion_redemption_submit_button, "field 'submitButton'", FontedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backButton = null;
    target.promoCodeText = null;
    target.submitButton = null;

    this.target = null;
  }
}
