package com.ibm.rbapi;

import com.ibm.rbapi.exception.ErrorCode;

/**
 * This exception reports an object that is not found on the server.
 */
public class RBObjectNotFoundException extends RBServerException {
  /**
   * Instantiates a new <code>RBObjectNotFoundException</code>.
   * @param vErrorCode the error code naming the message
   * @param vParams the parameters of the message
   */
  public RBObjectNotFoundException( ErrorCode vErrorCode, String[] vParams ) {
    super(vErrorCode, vParams);
  }
}
