/*
 * Holds six opacity levels that are fixed at construction and returns them under component role
 * names, so several roles share one stored level. The role accessors come in pairs, one
 * get-prefixed and one bare, and each returns a field without computing anything.
 * opacityTransparent has no accessor and is read only by equals, hashCode and toString, which
 * together cover all six fields in constructor order.
 */
package com.velvomex.tokenexpress.compose;

public final class SdsOpacity {
    private final float opacityContent;
    private final float opacityHigh;
    private final float opacityLow;
    private final float opacityMedium;
    private final float opacityScrim;
    private final float opacityTransparent;

    /**
     * Arguments run transparent, low, medium, high, content, scrim, which is not the field
     * declaration order; because all six are float, swapped arguments still compile without error.
     */
    public SdsOpacity(float opacityTransparent, float opacityLow, float opacityMedium, float opacityHigh, float opacityContent, float opacityScrim) {
        this.opacityTransparent = opacityTransparent;
        this.opacityLow = opacityLow;
        this.opacityMedium = opacityMedium;
        this.opacityHigh = opacityHigh;
        this.opacityContent = opacityContent;
        this.opacityScrim = opacityScrim;
    }

    public final float getOpacityContent() {
        return this.opacityContent;
    }

    public final float getOpacityHigh() {
        return this.opacityHigh;
    }

    public final float getOpacityLow() {
        return this.opacityLow;
    }

    public final float getOpacityMedium() {
        return this.opacityMedium;
    }

    public final float getOpacityScrim() {
        return this.opacityScrim;
    }

    /* The state roles components read, over the scale above. */
    public final float getDisabled() {
        // Disabled reads the medium level, while pressed, hovered, hover, focus, press, selected,
        // subtle and low all read opacityLow, so changing that one value moves every one of those
        // roles together.
        return this.opacityMedium;
    }

    public final float disabled() {
        return this.opacityMedium;
    }

    public final float getPressed() {
        return this.opacityLow;
    }

    public final float pressed() {
        return this.opacityLow;
    }

    public final float getHovered() {
        return this.opacityLow;
    }

    public final float hovered() {
        return this.opacityLow;
    }

    public final float getHover() {
        return this.opacityLow;
    }

    public final float hover() {
        return this.opacityLow;
    }

    public final float getFocus() {
        return this.opacityLow;
    }

    public final float focus() {
        return this.opacityLow;
    }

    public final float getPress() {
        return this.opacityLow;
    }

    public final float press() {
        return this.opacityLow;
    }

    public final float getSelected() {
        return this.opacityLow;
    }

    public final float selected() {
        return this.opacityLow;
    }

    public final float getLow() {
        return this.opacityLow;
    }

    public final float low() {
        return this.opacityLow;
    }

    public final float getMedium() {
        return this.opacityMedium;
    }

    public final float medium() {
        return this.opacityMedium;
    }

    /**
     * Overlay and scrim are two names for the same stored level, opacityScrim.
     */
    public final float getOverlay() {
        return this.opacityScrim;
    }

    public final float overlay() {
        return this.opacityScrim;
    }

    public final float getScrim() {
        return this.opacityScrim;
    }

    public final float scrim() {
        return this.opacityScrim;
    }

    /**
     * Primary reads opacityContent, and secondary reads opacityHigh, the same field that high
     * returns.
     */
    public final float getPrimary() {
        return this.opacityContent;
    }

    public final float primary() {
        return this.opacityContent;
    }

    public final float getSecondary() {
        return this.opacityHigh;
    }

    public final float secondary() {
        return this.opacityHigh;
    }

    public final float getSubtle() {
        return this.opacityLow;
    }

    public final float subtle() {
        return this.opacityLow;
    }

    public final float getHigh() {
        return this.opacityHigh;
    }

    public final float high() {
        return this.opacityHigh;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdsOpacity)) {
            return false;
        }
        SdsOpacity otherOpacity = (SdsOpacity) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This
        // matches Float.hashCode, which gives 0 and -2147483648 for those two zeros, so equal
        // objects always share a hash.
        if (Float.compare(this.opacityTransparent, otherOpacity.opacityTransparent) != 0) {
            return false;
        }
        if (Float.compare(this.opacityLow, otherOpacity.opacityLow) != 0) {
            return false;
        }
        if (Float.compare(this.opacityMedium, otherOpacity.opacityMedium) != 0) {
            return false;
        }
        if (Float.compare(this.opacityHigh, otherOpacity.opacityHigh) != 0) {
            return false;
        }
        if (Float.compare(this.opacityContent, otherOpacity.opacityContent) != 0) {
            return false;
        }
        return Float.compare(this.opacityScrim, otherOpacity.opacityScrim) == 0;
    }

    public int hashCode() {
        int result = Float.hashCode(this.opacityTransparent);
        // Folds the six hashes with multiplier 31 in constructor order: h =
        // ((((t*31+low)*31+medium)*31+high)*31+content)*31+scrim. Int overflow wraps, and scrim is
        // added last with no further multiply.
        return Float.hashCode(this.opacityScrim) + (((((((((result * 31) + Float.hashCode(this.opacityLow)) * 31) + Float.hashCode(this.opacityMedium)) * 31) + Float.hashCode(this.opacityHigh)) * 31) + Float.hashCode(this.opacityContent)) * 31);
    }

    public String toString() {
        // Fields print in constructor argument order, including opacityTransparent, which no
        // accessor returns.
        return "SdsOpacity(opacityTransparent=" + this.opacityTransparent + ", opacityLow=" + this.opacityLow + ", opacityMedium=" + this.opacityMedium + ", opacityHigh=" + this.opacityHigh + ", opacityContent=" + this.opacityContent + ", opacityScrim=" + this.opacityScrim + ")";
    }
}
