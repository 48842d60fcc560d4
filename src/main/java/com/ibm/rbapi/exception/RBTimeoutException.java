package com.ibm.rbapi.exception;

/**
 * This exception reports a server that did not answer in time.
 */
public class RBTimeoutException extends Exception {
  /**
   * Instantiates a new <code>RBTimeoutException</code>.
   * @param vErrorCode the error code naming the message
   * @param vParams the parameters of the message
   */
  public RBTimeoutException( ErrorCode vErrorCode, String[] vParams ) {
    super(MessageExtractor.getMessage(vErrorCode.getName(), vParams));
  }
}
