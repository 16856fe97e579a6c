package com.ironsource.adqualitysdk.sdk;

/** The kind of device id the SDK reports; its copy here only stores and hands it on. */
public enum ISAdQualityDeviceIdType {
}
