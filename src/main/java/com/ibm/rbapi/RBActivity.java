package com.ibm.rbapi;

/**
 * This interface represents an activity registered on the server.
 */
public interface RBActivity {
  /**
   * This method returns the targets of this activity, one for each host.
   * @return an array of <code>RBActivityTarget</code>
   */
  public RBActivityTarget[] getTargets();
}
