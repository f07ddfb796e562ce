/*
 * Keeps single-choice selection across a set of radio buttons, where any view in a button's
 * associated set can activate that button. setGroup replaces the mapping and attaches one shared
 * click handler to every associated view. A click then checks the owning button, unchecks all the
 * others, and reports that button's tag to the listener as the chosen value.
 */
package com.velvomex.alnozo.home;

import android.view.View;
import android.widget.RadioButton;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RadioButtonGroup<T> {
  private final View.OnClickListener onRadioClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      for (Map.Entry<RadioButton, Set<View>> entrySet : radioButtonsGroup.entrySet()) {
        RadioButton key = entrySet.getKey();
        if (key == v || entrySet.getValue().contains(v)) {
          // Fires only when the owning button was not already checked, so clicking the current
          // choice again reports nothing; the button's tag must hold a T for the cast to succeed.
          if (!key.isChecked() && selectionChangedSelectionListener != null) {
            Object tag = key.getTag();
            selectionChangedSelectionListener.onSelectionChanged((T) tag);
          }

          key.setChecked(true);
        } else {
          key.setChecked(false);
        }
      }
    }
  };
  private final Map<RadioButton, Set<View>> radioButtonsGroup = new HashMap<>();
  private SelectionListener<T> selectionChangedSelectionListener;

  public void setGroup(Map<RadioButton, Set<View>> newGroups) {
    radioButtonsGroup.clear();
    radioButtonsGroup.putAll(newGroups);

    setListener();
  }

  private void setListener() {
    for (Map.Entry<RadioButton, Set<View>> entrySet : radioButtonsGroup.entrySet()) {
      for (View view : entrySet.getValue()) {
        view.setOnClickListener(onRadioClickListener);
      }
    }
  }

  public SelectionListener<T> getSelectionChangedListener() {
    return selectionChangedSelectionListener;
  }

  public void setSelectionChangedListener(SelectionListener<T> listener) {
    this.selectionChangedSelectionListener = listener;
  }
}
