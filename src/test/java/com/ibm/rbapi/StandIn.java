package com.ibm.rbapi;

import com.ibm.rbapi.onserver.RBStandInServer;

import java.net.InetAddress;

/**
 * Starts the server stand-in of stubs/ on a free port, once for all tests.
 */
public class StandIn {
  static final InetAddress HOST = InetAddress.getLoopbackAddress();
  private static RBStandInServer server;

  static synchronized RBStandInServer start() throws Exception {
    if (server == null)
      server = new RBStandInServer(0, 0, null, null);
    return server;
  }

  /**
   * Returns a new connection, with a server implementation of its own
   */
  static RBServer connect() throws Exception {
    return new RBServer(HOST, start().getHttpPort(), "test");
  }
}
