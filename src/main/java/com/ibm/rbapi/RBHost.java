package com.ibm.rbapi;

/**
 * This interface represents a host registered on the server.
 */
public interface RBHost {
  /**
   * This method will update this host's attributes to the server.
   * @exception RBServerException in case of errors related to the server
   */
  public void update() throws RBServerException;
  /**
   * This method will remove this host from the server.
   * @exception RBServerException in case of errors related to the server
   */
  public void remove() throws RBServerException;
}
