package com.ibm.rbapi;

/**
 * This interface represents the activity templates matching a search.
 */
public interface RBActivityTemplateRecs {
  /**
   * This method returns the matching activity templates.
   * @return an array of <code>RBActivityTemplate</code>
   */
  public RBActivityTemplate[] getRecords();
}
