package com.ibm.rbapi;

/**
 * This interface represents a TCP connection active on the server.
 */
public interface RBServerTCPConn {
}
