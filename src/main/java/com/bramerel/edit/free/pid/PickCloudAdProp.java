package com.bramerel.edit.free.pid;

/**
 * The cloud property names of the ad settings: the configurations read its String fields by
 * reflection. No property is named here, so every setting keeps its default.
 */
public class PickCloudAdProp {
}
