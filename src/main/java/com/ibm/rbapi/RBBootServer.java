package com.ibm.rbapi;

/**
 * This interface represents a boot server.
 */
public interface RBBootServer {
}
