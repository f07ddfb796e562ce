/*
 * Immutable value pairing a percent with an int color, compared and hashed by both fields; no
 * range check is made on percent.
 */
package com.velvomex.designcomponents.views.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressElement {
   private final float percent;
   private final int color;

   public ProgressElement(float percent, int color) {
      this.percent = percent;
      this.color = color;
   }

   public final int getColor() {
      return this.color;
   }

   public final float getPercent() {
      return this.percent;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgressElement)) {
         return false;
      } else {
         ProgressElement that = (ProgressElement)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
         // with Float.hashCode hashing the float's bits.
         if (Float.compare(this.percent, that.percent) != 0) {
            return false;
         } else {
            return this.color == that.color;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: percent 0.0f and color 5 give 0 * 31 + 5 = 5.
      return Float.hashCode(this.percent) * 31 + Integer.hashCode(this.color);
   }

   @NonNull
   @Override
   public String toString() {
      return "ProgressElement(percent=" + this.percent + ", color=" + this.color + ")";
   }
}
