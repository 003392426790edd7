package com.leocardz.link.preview.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the link preview library, which no registry here serves: only the members that
 * the app calls.
 */
public class SourceContent {

    String title = "";
    String description = "";
    final List<String> images = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }
}
