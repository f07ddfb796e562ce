/*
 * Connects a FriendDetailActivity's view fields to views found under a source view, and wires the
 * activity's two click handlers. The constructor looks up each required view by id and type, and
 * keeps the two clicked views in fields so that unbind can detach their listeners. unbind nulls
 * every bound field, removes both listeners and clears target, so a second call throws.
 */
package com.velvomex.widgets.friendsactivity.frienddetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.CircleViewWithString;
import com.velvomex.widgets.LockableRecyclerView;

public class FriendDetailActivity_ViewBinding<T extends FriendDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The close button, kept so that unbind can remove its listener.
   */
  private View view2131690363;

  /**
   * The top bar's left button, kept for the same reason; no field on the activity holds it.
   */
  private View view2131690357;

  @UiThread
  public FriendDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field or method, which appears in the exception
    // if the view is missing or has the wrong type.
    target.mCircleContainer = Utils.findRequiredView(source, R.id.circle_container, "field 'mCircleContainer'");
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleView'", CircleViewWithString.class);
    target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.pic_imageview, "field 'mPicImageView'", ImageView.class);
    // The close button is found once and used twice: it is cast into mCloseButton and given the
    // listener that calls closeMessage.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'closeMessage'");
    target.mCloseButton = Utils.castView(view, R.id.close_button, "field 'mCloseButton'", ImageView.class);
    view2131690363 = view;
    // A debouncing listener ignores further clicks until it re-enables on the main thread, so
    // rapid taps call closeMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMessage();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mActionBarTextView = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'mActionBarTextView'", TextView.class);
    target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'mDescTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LockableRecyclerView.class);
    // This view is bound only for its click, which calls backPress.
    view = Utils.findRequiredView(source, R.id.system_nav_topbar_left_imagebutton, "method 'backPress'");
    view2131690357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleContainer = null;
    target.mCircleView = null;
    target.mPicImageView = null;
    target.mCloseButton = null;
    target.mTitleTextView = null;
    target.mActionBarTextView = null;
    target.mDescTextView = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their hold on the activity, since each listener captures
    // target.
    view2131690363.setOnClickListener(null);
    view2131690363 = null;
    view2131690357.setOnClickListener(null);
    view2131690357 = null;

    this.target = null;
  }
}
