package app.schedule;

import java.util.List;

import data.stats.model.StatEvent;
import sdk.stats.common.util.ListHelper;

/**
 * The base of the report workers of this package. A worker names its thread, its storage key and
 * its type: the uploaders under getThreadName, getUploadKey and getType, the other workers under
 * showIndicatorView, getCountE and getCode; each name answers for the other.
 */
public abstract class BaseReportWorker {

    public String getThreadName() {
        return showIndicatorView();
    }

    public String showIndicatorView() {
        return getThreadName();
    }

    public String getUploadKey() {
        return getCountE();
    }

    public String getCountE() {
        return getUploadKey();
    }

    public int getType() {
        return getCode();
    }

    public int getCode() {
        return getType();
    }

    /** The count an upload request names: the worker's type. */
    public int getItemCount() {
        return getType();
    }

    /** The events kept under this worker's key until a network is there. */
    public List<StatEvent> getSourceItems() {
        return ListHelper.source(getUploadKey());
    }
}
