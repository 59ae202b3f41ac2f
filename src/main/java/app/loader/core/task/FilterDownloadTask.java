package app.loader.core.task;

/** A download that a filter download's callbacks report on. */
public class FilterDownloadTask {
}
