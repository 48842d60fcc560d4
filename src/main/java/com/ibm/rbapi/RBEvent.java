package com.ibm.rbapi;

/**
 * This interface represents an event that occurred on the server.
 */
public interface RBEvent {
}
