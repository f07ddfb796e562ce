/*
 * Builds its two child views in code and reads android:hint and android:inputType straight from
 * the raw AttributeSet, so it needs no styleable of its own. Typed text goes through one
 * TextWatcher, which shows the title and forwards the text. Date fields route clicks to
 * showDatePicker instead. A picked date is written with setText, so the same watcher reports
 * onTextChange before the picker reports onDateSet. Callbacks that fire before a listener is set
 * are dropped.
 */
package com.velvomex.widgets;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A text input with a small title above it: the title (the android:hint of the layout) shows
 * once the field holds text, or when asked to; the field reports text, focus and date changes.
 * A field whose android:inputType is a date is picked with a DateDialog instead of typed.
 */
public class ResizingInputField extends LinearLayout {

    /**
     * Each callback is passed this whole field as its view, not the inner EditText.
     */
    public interface OnResizingInputFieldListener {
        void onDateSet(View view, Date date);

        void onTextChange(View view, String text);

        void onFocusChange(View view, boolean hasFocus);
    }

    /**
     * Namespace for reading the platform attributes by name, e.g. android:hint, from the layout's
     * AttributeSet.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView titleView;
    private final EditText editText;
    /**
     * Resolved once, in the constructor, and never null; it is the title text, the field's hint
     * and the date dialog's title.
     */
    private final CharSequence hintText;
    /**
     * Null until set; every callback checks it first.
     */
    private OnResizingInputFieldListener listener;

    public ResizingInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A hint given as a string resource comes back as text starting with "@", so its resource
        // id is read and the string resolved; a literal hint is used as written.
        String hint = attrs == null ? null : attrs.getAttributeValue(ANDROID_NS, "hint");
        if (hint != null && hint.startsWith("@")) {
            hint = context.getString(attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0));
        }
        hintText = hint == null ? "" : hint;

        titleView = new TextView(context);
        titleView.setText(hintText);
        // INVISIBLE, not GONE, keeps the title's space in the layout, so the field does not move
        // down when the title appears.
        titleView.setVisibility(INVISIBLE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setHint(hintText);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With no inputType in the layout this is 0, and the EditText keeps its default type.
        int inputType = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "inputType", 0);
        // Only the class bits are compared, so every datetime variation (date, time or both) takes
        // the picker path.
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_DATETIME) {
            // Not focusable, so tapping opens the picker rather than the keyboard.
            editText.setFocusable(false);
            editText.setOnClickListener(v -> showDatePicker());
        } else if (inputType != 0) {
            editText.setInputType(inputType);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title appears on the first non-empty text and is not hidden when the text is
                // cleared.
                if (s.length() > 0) {
                    showTitle();
                }
                if (listener != null) {
                    listener.onTextChange(ResizingInputField.this, s.toString());
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChange(ResizingInputField.this, hasFocus);
            }
        });
    }

    private void showDatePicker() {
        // The dialog is titled with the field's hint text.
        DateDialog dialog = DateDialog.newInstance(hintText.toString());
        dialog.setListener(new DateDialog.OnDateDialogListener() {
            @Override
            public void onDateSelect(Date date) {
                dialog.dismiss();
                // Writes e.g. "January 05, 2024" (dd keeps two digits). This setText runs the
                // watcher, so the listener gets onTextChange before onDateSet.
                setText(new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date));
                if (listener != null) {
                    listener.onDateSet(ResizingInputField.this, date);
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        // The context must be a FragmentActivity, or this cast throws.
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "date_picker");
    }

    public void setOnResizingInputFieldListener(OnResizingInputFieldListener listener) {
        this.listener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        editText.setOnEditorActionListener(editorActionListener);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void requestEditFocus() {
        editText.requestFocus();
    }

    /**
     * Applies the layout's hint to the inner field again.
     */
    public void showHintText() {
        editText.setHint(hintText);
    }

    /**
     * Nothing in this class hides the title once it is shown.
     */
    public void showTitle() {
        titleView.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }
}
