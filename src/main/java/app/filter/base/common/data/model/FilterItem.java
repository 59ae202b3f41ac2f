package app.filter.base.common.data.model;

/**
 * A filter of the filter and settings panels' lists (app/filter/panel), as the panels hand it
 * around when they show, move or set items; the panels read none of its members.
 */
public class FilterItem {
}
