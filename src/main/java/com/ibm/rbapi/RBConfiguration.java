package com.ibm.rbapi;

/**
 * This interface represents a configuration of a system profile.
 */
public interface RBConfiguration {
  /**
   * This method will update this configuration's attributes to the server.
   * @exception RBServerException in case of errors related to the server
   * @exception RBObjectNotFoundException when not found
   */
  public void update() throws RBServerException, RBObjectNotFoundException;
}
