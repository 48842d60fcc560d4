package com.ibm.rbapi;

/**
 * This interface represents the software binding rules matching a search.
 */
public interface RBSoftBindingRuleRecs {
  /**
   * This method returns the matching software binding rules.
   * @return an array of <code>RBSoftBindingRule</code>
   */
  public RBSoftBindingRule[] getRecords();
}
