package com.ibm.rbapi;

/**
 * This interface represents a Profile Creation Template.
 */
public interface RBProfileCreationTemplate extends RBActivityTemplate {
  /**
   * This method returns the variant of this template.
   * @return a <code>RBProfileCreationVariant</code>
   */
  public RBProfileCreationVariant getVariant();
}
