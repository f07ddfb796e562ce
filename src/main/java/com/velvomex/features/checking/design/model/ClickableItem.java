/*
 * Immutable model for one tappable entry: label, description, icon resource, accessibility text
 * and a Kotlin no-argument callback. Each value is fixed in the constructor and only read back
 * through getters.
 */
package com.velvomex.features.checking.design.model;

import kotlin.jvm.functions.Function0;

public final class ClickableItem {
    private final Integer iconRes;
    private final String label;
    private final String description;
    /**
     * Raw Function0 with no type argument; getOnClick returns this same reference, and invoking it
     * is left to the caller.
     */
    private final Function0 onClick;
    private final String contentDescription;

    /**
     * Parameter order differs from field order: iconRes comes third and onClick last, so
     * positional callers must follow this order. No argument is null-checked.
     */
    public ClickableItem(
            final String label,
            final String description,
            final Integer iconRes,
            final String contentDescription,
            final Function0 onClick) {
        this.label = label;
        this.description = description;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    public final String getContentDescription() {
        return contentDescription;
    }

    public final String getLabel() {
        return label;
    }

    public final Function0 getOnClick() {
        return onClick;
    }

    public final Integer getIconRes() {
        return iconRes;
    }

    public final String getDescription() {
        return description;
    }
}
