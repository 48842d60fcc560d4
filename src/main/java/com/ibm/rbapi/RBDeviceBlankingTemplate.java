package com.ibm.rbapi;

/**
 * This interface represents a Device Blanking Template.
 */
public interface RBDeviceBlankingTemplate extends RBActivityTemplate {
}
