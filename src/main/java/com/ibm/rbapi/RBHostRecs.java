package com.ibm.rbapi;

/**
 * This interface represents the hosts matching a search.
 */
public interface RBHostRecs {
  /**
   * This method returns the matching hosts.
   * @return an array of <code>RBHost</code>
   */
  public RBHost[] getRecords();
}
