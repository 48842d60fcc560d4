package com.ibm.rbapi;

/**
 * This interface represents the configurations matching a search.
 */
public interface RBConfigurationRecs {
  /**
   * This method returns the matching configurations.
   * @return an array of <code>RBConfiguration</code>
   */
  public RBConfiguration[] getRecords();
}
