/*
 * Holds one record's header, transition config, status, settings and data in public fields, with
 * setters and with getters that fill in a default when a field is null. Each getter except
 * getConfig returns a fresh default object without storing it in the field. Changes made to that
 * returned object are lost unless it is passed back through the matching setter.
 */
package app.parcel.model;

public class RecordHolder {

    public Header header;
    public PageTransitionConfig config;
    public StatusParcel status;
    public SettingsParcel settings;
    public DataBlock data;

    /**
     * Returns a new StatusParcel on every call while status is null, so a caller that changes the
     * result must call setStatus to keep the change.
     */
    public StatusParcel getStatus() {
        if ( status == null ) {
            return new StatusParcel();
        }
        return status;
    }

    public void setSettings(SettingsParcel settings) {
        this.settings = settings;
    }

    public void setConfig(PageTransitionConfig config) {
        this.config = config;
    }

    public void setStatus(StatusParcel status) {
        this.status = status;
    }

    public DataBlock getData() {
        if ( data == null ) {
            return new DataBlock();
        }
        return data;
    }

    /**
     * Unlike the other getters, this caches the default in the field, so later calls return the
     * same PageTransitionConfig.
     */
    public PageTransitionConfig getConfig() {
        if ( config == null ) {
            config = PageTransitionConfig.INSTANCE();
        }
        return config;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public SettingsParcel getSettings() {
        if ( settings == null ) {
            return new SettingsParcel();
        }
        return settings;
    }

    public Header getHeader() {
        if ( header == null ) {
            return new Header();
        }
        return header;
    }
}
