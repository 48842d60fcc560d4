package com.ibm.rbapi;

/**
 * This interface represents the status of the server.
 */
public interface RBServerStatus {
}
