package com.ibm.rbapi;

/**
 * This interface represents the boot servers matching a search.
 */
public interface RBBootServerRecs {
  /**
   * This method returns the matching boot servers.
   * @return an array of <code>RBBootServer</code>
   */
  public RBBootServer[] getRecords();
}
