/*
 * Binds ScreenSlidePagerActivity's views with Butter Knife: the constructor finds the progress bar
 * and the Next button under the given root and stores them in the activity's fields, and unbind
 * clears both along with the target.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ScreenSlidePagerActivity_ViewBinding<T extends ScreenSlidePagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScreenSlidePagerActivity_ViewBinding(T target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenSlidePagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.onboarding_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.nextButton = null;

    this.target = null;
  }
}
