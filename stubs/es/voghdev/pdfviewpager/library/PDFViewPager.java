// Stand-in for es.voghdev.pdfviewpager.library.PDFViewPager (PdfViewPager library, which the registry doesn't serve):
// a ViewPager whose adapter shows the pages of a PDF (see adapter.d).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
  public PDFViewPager(Context context) {
    super(context);
  }

  public PDFViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
