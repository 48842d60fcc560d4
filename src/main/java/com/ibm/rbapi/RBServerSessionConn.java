package com.ibm.rbapi;

/**
 * This interface represents a session connection established with the server.
 */
public interface RBServerSessionConn {
}
