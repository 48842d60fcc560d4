package com.ibm.rbapi;

/**
 * This interface represents a multicast connection active on the server.
 */
public interface RBServerMCASTConn {
}
