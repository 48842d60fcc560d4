package com.ibm.rbapi;

/**
 * This interface represents a blacklisted device.
 */
public interface RBServerBlackDev {
}
