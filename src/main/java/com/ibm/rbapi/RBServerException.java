package com.ibm.rbapi;

import com.ibm.rbapi.exception.ErrorCode;
import com.ibm.rbapi.exception.MessageExtractor;

/**
 * This exception reports errors related to the server.
 */
public class RBServerException extends Exception {
  /**
   * Instantiates a new <code>RBServerException</code> for an underlying error.
   * @param vCause the underlying error
   */
  public RBServerException( Throwable vCause ) {
    super(vCause);
  }

  /**
   * Instantiates a new <code>RBServerException</code>.
   * @param vErrorCode the error code naming the message
   * @param vParams the parameters of the message
   */
  public RBServerException( ErrorCode vErrorCode, String[] vParams ) {
    super(MessageExtractor.getMessage(vErrorCode.getName(), vParams));
  }

  /**
   * Instantiates a new <code>RBServerException</code> for an underlying error.
   * @param vErrorCode the error code naming the message
   * @param vParams the parameters of the message
   * @param vCause the underlying error
   */
  public RBServerException( ErrorCode vErrorCode, String[] vParams, Throwable vCause ) {
    super(MessageExtractor.getMessage(vErrorCode.getName(), vParams), vCause);
  }
}
