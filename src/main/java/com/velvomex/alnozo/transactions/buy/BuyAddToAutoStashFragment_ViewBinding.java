/*
 * Binds the three views of BuyAddToAutoStashFragment by id when constructed and nulls them again
 * on unbind; the fragment keeps the instance as the Unbinder it calls in onDestroyView.
 */
package com.velvomex.alnozo.transactions.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class BuyAddToAutoStashFragment_ViewBinding<T extends BuyAddToAutoStashFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyAddToAutoStashFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type, naming the field in its message.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.auto_stash_repeat_question, "field 'questionTextView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.auto_stash_repeat_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.auto_stash_repeat_next_button, "field 'nextButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionTextView = null;
    target.radioGroup = null;
    target.nextButton = null;

    this.target = null;
  }
}
