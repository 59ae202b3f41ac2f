package app.crawl;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CrawlException extends Exception {

    public CrawlException(String message) {
        super(message);
    }
}
