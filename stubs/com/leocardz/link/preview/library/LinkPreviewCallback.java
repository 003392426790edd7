package com.leocardz.link.preview.library;

/**
 * Stand-in for the link preview library, which no registry here serves: only the members that
 * the app calls.
 */
public interface LinkPreviewCallback {

    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}
