package ads.mediation.core.crawl;

/** What a request hands on to the crawler that reads the delivered ad's data. */
public class CrawlParameter {
}
