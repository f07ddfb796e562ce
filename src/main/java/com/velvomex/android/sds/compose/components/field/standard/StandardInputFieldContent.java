/*
 * Captures every argument of one standard field call so the field can be drawn again later with
 * the same values. The constructor copies each value into a public final field. invoke passes the
 * fields to StandardFieldKt.renderStandardField in constructor order, plus the Composer and
 * Integer it receives, and returns that call's result. Compared with InputFieldContent, it carries
 * leading and trailing icons and assistive text. It has no modifier, label, placeholder, readOnly
 * or isFocused values.
 */
package com.velvomex.android.sds.compose.components.field.standard;

import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText;
import com.velvomex.android.sds.compose.components.field.utils.InputType;
import com.velvomex.android.sds.compose.components.field.utils.InputValidation;
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey;
import com.velvomex.banjo.types.compose.RichTextContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-renders the standard field with its captured arguments.
 */
public final class StandardInputFieldContent implements Function2 {
    public final RichTextContent leadingIcon;
    public final String value;
    public final RichTextContent trailingIcon;
    public final LeadingContent style;
    public final InputType inputType;
    public final InputValidation validation;
    public final ReturnKey returnKey;
    public final AssistiveText assistiveText;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public StandardInputFieldContent(RichTextContent leadingIcon, String value, RichTextContent trailingIcon, LeadingContent style, InputType inputType, InputValidation validation, ReturnKey returnKey, AssistiveText assistiveText, boolean enabled, Function0 function0, Function1 function1, int changedFlags, int changedFlags2, int defaultFlags) {
        this.leadingIcon = leadingIcon;
        this.value = value;
        this.trailingIcon = trailingIcon;
        this.style = style;
        this.inputType = inputType;
        this.validation = validation;
        this.returnKey = returnKey;
        this.assistiveText = assistiveText;
        this.enabled = enabled;
        this.onClick = function0;
        this.onValueChange = function1;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Both arguments are cast without checks. The first must be a Composer and the second an
     * Integer, or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return StandardFieldKt.renderStandardField(this.leadingIcon, this.value, this.trailingIcon, this.style, this.inputType, this.validation, this.returnKey, this.assistiveText, this.enabled, this.onClick, this.onValueChange, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) arg1, (Integer) arg2);
    }
}
