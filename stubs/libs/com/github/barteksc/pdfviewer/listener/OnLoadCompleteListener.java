// Stand-in for AndroidPdfViewer's load listener: the document's page count once it is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
