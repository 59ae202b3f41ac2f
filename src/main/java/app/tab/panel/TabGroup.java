package app.tab.panel;

/** A group of tab pages (the sticker panel's category); only passed on. */
public class TabGroup {
}
