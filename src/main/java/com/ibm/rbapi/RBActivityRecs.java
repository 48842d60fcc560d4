package com.ibm.rbapi;

/**
 * This interface represents the activities matching a search.
 */
public interface RBActivityRecs {
  /**
   * This method returns the matching activities.
   * @return an array of <code>RBActivity</code>
   */
  public RBActivity[] getRecords();
}
