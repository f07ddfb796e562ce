/*
 * Turns an inflated PinWidget into a binding with typed references to its keypad, PIN container
 * and label, found by id under the root. The keypad child is bound at once through
 * StashKeypadBinding, so its own missing views are reported from there. bind either returns a
 * complete binding or throws NullPointerException naming the first id it could not find.
 */
package com.velvomex.designcomponents.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.views.IdResources;
import com.velvomex.designcomponents.views.PinNumberContainerView;
import com.velvomex.designcomponents.views.PinWidget;

public final class PinWidgetBinding implements ViewBinding {
  @NonNull
  private final PinWidget rootView;

  @NonNull
  public final PinNumberContainerView pinContainer;

  @NonNull
  public final PinWidget pinWidget;

  @NonNull
  public final StashKeypadBinding keypadBinding;

  @NonNull
  public final TextView label;

  private PinWidgetBinding(@NonNull PinWidget rootView,
      @NonNull StashKeypadBinding keypadBinding, @NonNull PinNumberContainerView pinContainer,
      @NonNull PinWidget pinWidget, @NonNull TextView label) {
    this.rootView = rootView;
    this.pinContainer = pinContainer;
    this.pinWidget = pinWidget;
    this.keypadBinding = keypadBinding;
    this.label = label;
  }

  @Override
  @NonNull
  public PinWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static PinWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId:
    {
      id = IdResources.keypad;
      View keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }
      // The nested bind runs before pinContainer and label are looked up, so a view missing inside
      // the keypad throws from StashKeypadBinding.bind and this method's later lookups never run.
      StashKeypadBinding keypadBinding = StashKeypadBinding.bind(keypad);

      id = IdResources.pinContainer;
      PinNumberContainerView pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      // The root fills pinWidget, so pinWidget and getRoot return the same object; a root that is
      // not a PinWidget throws ClassCastException here, after the keypad and container were found.
      PinWidget pinWidget = (PinWidget) rootView;

      id = IdResources.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PinWidgetBinding((PinWidget) rootView, keypadBinding, pinContainer, pinWidget,
          label);
    }
    // id still holds the lookup that broke out, so the message names that view, e.g. the label
    // when keypad and pinContainer were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
