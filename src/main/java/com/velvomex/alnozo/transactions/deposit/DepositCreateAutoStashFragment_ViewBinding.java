/*
 * Links the fragment's three bound view fields to views in the inflated layout and clears them on
 * unbind. Utils.findRequiredViewAsType fails if an id is missing or has the wrong type, naming the
 * field in its message. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class DepositCreateAutoStashFragment_ViewBinding<T extends DepositCreateAutoStashFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public DepositCreateAutoStashFragment_ViewBinding(T target, View source) {
        this.target = target;

        // All three ids must exist in the layout passed as source, or binding fails at this point.
        target.recyclerView =
                Utils.findRequiredViewAsType(
                        source, R.id.auto_stash_create_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.autoStashMessageView =
                Utils.findRequiredViewAsType(
                        source, R.id.auto_stash_freq_message, "field 'autoStashMessageView'", TextView.class);
        target.nextButton =
                Utils.findRequiredViewAsType(
                        source, R.id.auto_stash_create_next_button, "field 'nextButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recyclerView = null;
        target.autoStashMessageView = null;
        target.nextButton = null;

        this.target = null;
    }
}
