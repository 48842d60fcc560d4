package com.ibm.rbapi;

/**
 * This interface represents the system profiles matching a search.
 */
public interface RBSystemProfileRecs {
  /**
   * This method returns the matching system profiles.
   * @return an array of <code>RBSystemProfile</code>
   */
  public RBSystemProfile[] getRecords();
}
