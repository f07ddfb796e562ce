/*
 * Sets text together with the movement method that handles interaction with it.
 */
package com.velvomex.ui.core.functional.view;

import android.text.method.MovementMethod;

public interface LinkTextView {
  void setTextWithMovement(CharSequence text, MovementMethod movementMethod);
}
