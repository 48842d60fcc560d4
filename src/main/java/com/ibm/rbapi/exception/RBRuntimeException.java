package com.ibm.rbapi.exception;

/**
 * This exception reports a wrong use of the API, such as a missing argument.
 */
public class RBRuntimeException extends RuntimeException {
  /**
   * Instantiates a new <code>RBRuntimeException</code>.
   * @param vErrorCode the error code naming the message
   * @param vParams the parameters of the message
   */
  public RBRuntimeException( ErrorCode vErrorCode, String[] vParams ) {
    super(MessageExtractor.getMessage(vErrorCode.getName(), vParams));
  }
}
