package com.ibm.rbapi;

/**
 * This interface represents the status of the Web extension on a host.
 */
public interface RBWebExtensionStatus {
}
