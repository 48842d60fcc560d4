package com.ibm.rbapi;

/**
 * This interface represents the software packages matching a search.
 */
public interface RBSoftwarePackageRecs {
  /**
   * This method returns the matching software packages.
   * @return an array of <code>RBSoftwarePackage</code>
   */
  public RBSoftwarePackage[] getRecords();
}
