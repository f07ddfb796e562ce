/*
 * Wires the auto-stash creation fragment's recycler view, frequency message text and next button
 * from an inflated view into the target's fields, then clears those fields on unbind. Unbinding
 * drops the target reference, so it works once per binding and a second call throws.
 */
package com.velvomex.alnozo.transactions.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class BuyCreateAutoStashFragment_ViewBinding<T extends BuyCreateAutoStashFragment> implements Unbinder {
   protected T target;

   @UiThread
   public BuyCreateAutoStashFragment_ViewBinding(T target, View source) {
      this.target = target;

      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.auto_stash_create_recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.autoStashMessageView = Utils.findRequiredViewAsType(source, R.id.auto_stash_freq_message, "field 'autoStashMessageView'", TextView.class);
      target.nextButton = Utils.findRequiredViewAsType(source, R.id.auto_stash_create_next_button, "field 'nextButton'", Button.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A null target marks an unbind that already finished, which is why the reference is cleared
      // only after the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.autoStashMessageView = null;
      target.nextButton = null;

      this.target = null;
   }
}
