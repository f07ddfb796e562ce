// Stand-in for joanzapata android-pdfview's load listener (not served): told the page count once a PDF is shown.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
