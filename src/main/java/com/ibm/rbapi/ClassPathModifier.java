package com.ibm.rbapi;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Adds a jar to a class path while the program runs. On Java 9 and later the JVM must be started
 * with --add-opens java.base/jdk.internal.loader=ALL-UNNAMED (the application class loader) and
 * --add-opens java.base/java.net=ALL-UNNAMED (a <code>URLClassLoader</code>).
 */
public class ClassPathModifier {
  /**
   * Adds the jar at the given URL to the application class path.
   * @param vURL the URL of the jar
   * @exception IOException when the jar cannot be opened or the class loader cannot take it
   */
  public static void addURL( URL vURL ) throws IOException {
    ClassLoader loader = ClassLoader.getSystemClassLoader();
    open(vURL);
    try {
      // the application class loader keeps its class path in the field ucp of its superclass
      Field ucpField = Class.forName("jdk.internal.loader.BuiltinClassLoader").getDeclaredField("ucp");
      ucpField.setAccessible(true);
      Object ucp = ucpField.get(loader);
      Method addURL = ucp.getClass().getMethod("addURL", new Class[] { URL.class });
      addURL.setAccessible(true);
      addURL.invoke(ucp, new Object[] { vURL });
    } catch (Exception e) {
      throw new IOException("The class path cannot take " + vURL, e);
    }
  }

  /**
   * Adds the jar at the given URL to the given class loader.
   * @param vURL the URL of the jar
   * @param vClassLoader the class loader to add the jar to
   * @exception IOException when the jar cannot be opened or the class loader cannot take it
   */
  public static void addURL( URL vURL, URLClassLoader vClassLoader ) throws IOException {
    open(vURL);
    try {
      Method addURL = URLClassLoader.class.getDeclaredMethod("addURL", new Class[] { URL.class });
      addURL.setAccessible(true);
      addURL.invoke(vClassLoader, new Object[] { vURL });
    } catch (Exception e) {
      throw new IOException("The class loader cannot take " + vURL, e);
    }
  }

  private static void open( URL vURL ) throws IOException {
    vURL.openStream().close();
  }
}
