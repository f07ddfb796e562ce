/*
 * Looks up the four views of a HomeLearnViewHolder inside its item view by layout id and stores
 * them on the holder's fields. unbind() sets those fields back to null and drops the holder, so
 * each binding can be unbound once.
 */
package com.velvomex.alnozo.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvomex.alnozo.R;

/**
 * Binds the 4 views of HomeLearnViewHolder by id and clears them again in unbind().
 */
public class HomeLearnViewHolder_ViewBinding<T extends HomeLearnViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeLearnViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType stops binding with an error naming the field if an id is missing or
    // its view has another type, so a layout that drops one of these ids fails here, right away.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.learn_header_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.learn_header_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.learn_header_description, "field 'descView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.descView = null;
    target.progressBar = null;

    this.target = null;
  }
}
