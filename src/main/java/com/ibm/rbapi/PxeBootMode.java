package com.ibm.rbapi;

/**
 * This interface represents a PXE boot mode.
 */
public interface PxeBootMode {
}
