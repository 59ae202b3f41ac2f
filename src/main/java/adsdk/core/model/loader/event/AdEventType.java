package adsdk.core.model.loader.event;

/** The kind of ad an event reports (written: the tree names it, holds none; only the value called). */
public enum AdEventType {
    EVENT
}
