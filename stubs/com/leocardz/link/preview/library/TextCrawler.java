package com.leocardz.link.preview.library;

import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;

/**
 * Stand-in for the link preview library, which no registry here serves: reads the page with jsoup
 * off the main thread, takes its Open Graph title, description and images, else its title, meta
 * description and img tags, and hands them to the callback on the main thread.
 */
public class TextCrawler {

    public void makePreview(final LinkPreviewCallback callback, final String url) {
        callback.onPre();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SourceContent content = new SourceContent();
                boolean isNull = true;
                try {
                    Document document = Jsoup.connect(url).get();
                    content.title = meta(document, "meta[property=og:title]", document.title());
                    content.description = meta(document, "meta[property=og:description]",
                            meta(document, "meta[name=description]", ""));
                    // Open Graph images stand in the head, before the page's own img tags.
                    for (Element image : document.select("meta[property=og:image], img[src]")) {
                        content.images.add(image.attr(image.hasAttr("content") ? "abs:content" : "abs:src"));
                    }
                    isNull = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final boolean finalIsNull = isNull;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPos(content, finalIsNull);
                    }
                });
            }
        }).start();
    }

    private static String meta(Document document, String query, String fallback) {
        String value = document.select(query).attr("content");
        return value.isEmpty() ? fallback : value;
    }
}
