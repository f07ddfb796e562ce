/*
 * Holds the state of one editable text field in a list: the current value, the value last saved,
 * and an error message. A watcher added in the constructor copies every edit back into newValue,
 * optionally through an EditableConverter, so getValue returns what the user typed even after the
 * row scrolls away. Each rebind passes that value, the error and the caller's watchers, filters
 * and keyboard options to the holder. onChangesSaved makes the current value the new baseline
 * returned by getOriginalValue.
 */
package com.velvomex.alnozo.home;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserEditFieldViewModel extends CellViewModel<UserEditFieldViewHolder> implements ErrorHolder,
    EditTextValueProvider {

  private final String header;
  private String newValue;
  private String originalValue;
  private final List<TextWatcher> textWatchers;
  private final int inputType;
  private String error;
  private final Collection<InputFilter> inputFilters;

  private EditableConverter editableConverter;

  private int imeOptions;
  private TextView.OnEditorActionListener actionListener;

  /**
   * Short form with no extra watchers or filters, imeOptions 0 and no action listener; the holder
   * then clears any filters left over from an earlier bind.
   */
  public UserEditFieldViewModel(String header, String newValue, int inputType) {
    this(header, newValue, inputType, null, null, 0, null);
  }

  public UserEditFieldViewModel(String header, String newValue, int inputType,
                                Collection<TextWatcher> textWatchers, Collection<InputFilter> inputFilters,
                                int imeOptions, TextView.OnEditorActionListener actionListener) {
    super(R.layout.user_edittext_cell);
    this.header = header;
    this.newValue = newValue;
    this.originalValue = newValue;
    this.inputType = inputType;

    // Copies the caller's watchers into a private list so the internal watcher can be appended
    // without changing the caller's collection.
    this.textWatchers = new ArrayList<>();
    if (textWatchers != null) {
      this.textWatchers.addAll(textWatchers);
    }

    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The converter is read on every edit, so setting one after binding takes effect on the
        // next keystroke; without a converter the raw text is kept.
        if (editableConverter != null) {
          UserEditFieldViewModel.this.newValue = editableConverter.convert(s);
        } else {
          UserEditFieldViewModel.this.newValue = s.toString();
        }
      }
    };

    this.textWatchers.add(textWatcher);

    this.inputFilters = inputFilters;
    this.imeOptions = imeOptions;
    this.actionListener = actionListener;
  }

  @Override
  public UserEditFieldViewHolder createItemViewHolder(View view) {
    return new UserEditFieldViewHolder(view);
  }

  @Override
  public void bindViewHolder(UserEditFieldViewHolder holder, int position) {
    holder.bind(header, newValue, error, textWatchers, inputType, inputFilters, imeOptions, actionListener);
  }

  @Override
  public String getValue() {
    return newValue;
  }

  @Override
  public String getOriginalValue() {
    return originalValue;
  }

  /**
   * The message is only stored here and reaches the screen on the next bind, as does clearing it.
   */
  @Override
  public void setError(String message) {
    this.error = message;
  }

  @Override
  public void clearError() {
    this.error = null;
  }

  @Override
  public CellType getViewType() {
    return CellType.USER_EDIT_FIELD;
  }

  /**
   * After this call getOriginalValue equals getValue until the user edits again; for example,
   * originalValue "Ann" and newValue "Anna" both become "Anna".
   */
  public void onChangesSaved() {
    originalValue = newValue;
  }

  public void setEditableConverter(EditableConverter editableConverter) {
    this.editableConverter = editableConverter;
  }

  public interface EditableConverter {
    String convert(Editable editable);
  }
}
