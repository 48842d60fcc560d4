package com.ibm.rbapi;

/**
 * This interface represents a Linux software group.
 */
public interface RBLinuxSoftwareGroup {
}
