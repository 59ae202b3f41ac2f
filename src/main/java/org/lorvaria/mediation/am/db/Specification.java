package org.lorvaria.mediation.am.db;

import android.content.ContentValues;

import app.loader.cache.AdStrategyEvent;

/**
 * Which rows of which table a repository call means: the table, the where clause with its arguments (the
 * values go in as arguments) and the values to write (written: the tree names it, holds none).
 */
public interface Specification {
    AdStrategyEvent getAdStrategyEvent();

    String getTableName();

    String whereClause();

    String[] whereArgs();

    ContentValues getContentValues();
}
