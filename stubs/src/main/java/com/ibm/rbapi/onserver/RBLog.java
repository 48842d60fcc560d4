package com.ibm.rbapi.onserver;

import java.util.logging.Logger;

/**
 * Stand-in for the boot server's log: the logger that <code>RBServerImpl</code> logs each call
 * to, at level FINE.
 */
public class RBLog {
  /**
   * Held here, so the level that a caller sets is kept
   */
  private static final Logger logger = Logger.getLogger("com.ibm.rbapi.onserver");

  /**
   * Returns the logger of the server implementation
   */
  public static Logger getInstance() {
    return logger;
  }
}
