// Short name in the shrunk Compose release for androidx.compose.ui.text.TextStyle's static parts; stands for them.
// G.e is TextStyle's copy-with-defaults (copy-p1EtxEg$default: Kotlin's default-argument mask, bit set = keep own).
// That real method's JVM name has a '-', which Java source can't spell, so this hands the same arguments to it
// by reflection.
package androidx.compose.ui.text;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class G {
  private G() {}

  private static Method copyDefault;

  /** TextStyle.copy(color, fontSize, ..., textMotion) with the default mask (copy-p1EtxEg$default). */
  public static TextStyle e(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
      FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
      BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
      long background, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle, int textAlign,
      int textDirection, long lineHeight, TextIndent textIndent, PlatformTextStyle platformStyle,
      LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion, int mask, Object marker) {
    try {
      if (copyDefault == null) {
        copyDefault = TextStyle.class.getMethod("copy-p1EtxEg$default", TextStyle.class, long.class, long.class,
            FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
            BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class,
            Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class,
            Object.class);
      }
      return (TextStyle) copyDefault.invoke(null, style, color, fontSize, fontWeight, fontStyle, fontSynthesis,
          fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
          background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent,
          platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new IllegalStateException(cause);
    } catch (ReflectiveOperationException e) {
      // A failed lookup or access is thrown as IllegalStateException wrapping the reflective
      // exception, for example when TextStyle has no method with that name and those parameter
      // types.
      throw new IllegalStateException(e);
    }
  }
}
