/*
 * Checks that ErrorCode constants report their own field name and that MessageExtractor fills a
 * pattern's {0}, {1} placeholders in parameter order. It also checks that all four exception types
 * take their message from an error code in the same way. The expected strings fix the wording of
 * RBTAPI041E, 054E, 055E and 056E, so changing those texts means changing these asserts.
 */
package com.ibm.rbapi;

import static org.junit.Assert.*;

import com.ibm.rbapi.exception.ErrorCode;
import com.ibm.rbapi.exception.MessageExtractor;
import com.ibm.rbapi.exception.RBRuntimeException;
import com.ibm.rbapi.exception.RBTimeoutException;

import java.util.Locale;

import org.junit.Test;

/**
 * Job 17: error codes, message texts and the exceptions that carry them.
 */
public class MessagesTest {

  @Test
  public void errorCodesAreNamedAfterTheirFields() {
    assertEquals("RBTAPI001E", ErrorCode.RBTAPI001E.getName());
    assertEquals("RBTAPI068E", ErrorCode.RBTAPI068E.getName());
  }

  @Test
  public void messagesComeFromTheBundleWithTheirParameters() {
    assertEquals("RBTAPI041E The required argument pkgDescr is missing.",
                 MessageExtractor.getMessage("RBTAPI041E", new Object[] { "pkgDescr" }));
    // The Locale overload gives the same English text; "h" fills the server slot and "5" the
    // seconds.
    assertEquals("RBTAPI055E The server h did not answer within 5 seconds.",
                 MessageExtractor.getMessage(Locale.ENGLISH, "RBTAPI055E", new Object[] { "h", "5" }));
    // With no parameters the {0} placeholder is left in the text as it is.
    assertEquals("RBTAPI041E The required argument {0} is missing.",
                 MessageExtractor.getMessage(Locale.ENGLISH, "RBTAPI041E"));
  }

  @Test
  public void exceptionsCarryTheMessageOfTheirCode() {
    String[] params = new String[] { "a", "b" };
    Exception cause = new Exception();
    // With params a and b, RBTAPI054E names b as the file and a as the server, so its pattern
    // places {1} before {0}; the cause passed in is kept as getCause.
    RBServerException server = new RBServerException(ErrorCode.RBTAPI054E, params, cause);
    assertEquals("RBTAPI054E The file b could not be loaded from the server a.", server.getMessage());
    assertSame(cause, server.getCause());
    assertEquals("RBTAPI056E The object a b is not found on the server.",
                 new RBObjectNotFoundException(ErrorCode.RBTAPI056E, params).getMessage());
    assertEquals("RBTAPI055E The server a did not answer within b seconds.",
                 new RBTimeoutException(ErrorCode.RBTAPI055E, params).getMessage());
    // RBRuntimeException's message has only one slot, so the second parameter b does not appear.
    assertEquals("RBTAPI041E The required argument a is missing.",
                 new RBRuntimeException(ErrorCode.RBTAPI041E, params).getMessage());
  }
}
