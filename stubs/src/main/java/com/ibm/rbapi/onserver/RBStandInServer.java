package com.ibm.rbapi.onserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the boot server: an HTTP server that answers on <code>/</code> and serves the
 * classes of <code>com.ibm.rbapi.onserver</code> as the jar <code>/rbapi.onserver.jar</code>
 * that <code>RBServer</code> loads. Given an HTTPS port and a keystore, HTTPS serves them and the
 * HTTP port answers 301 with <code>Location: https://&lt;host&gt;:&lt;https port&gt;/</code>.
 * <p>
 * Usage: <code>RBStandInServer &lt;http port&gt; [&lt;https port&gt; &lt;keystore&gt; &lt;password&gt;]</code>
 */
public class RBStandInServer implements HttpHandler {
  private static final String JAR_PATH = "/rbapi.onserver.jar";

  private HttpServer http;
  private HttpsServer https;
  private byte[] jar;

  /**
   * Starts the stand-in.
   * @param vHttpPort the HTTP port, 0 for any free one
   * @param vHttpsPort the HTTPS port, 0 for any free one; not used without a keystore
   * @param vKeyStore the keystore holding the server's certificate, null for HTTP alone
   * @param vPassword the password of the keystore and its key
   */
  public RBStandInServer( int vHttpPort, int vHttpsPort, String vKeyStore, String vPassword ) throws Exception {
    jar = makeJar();
    http = HttpServer.create(new InetSocketAddress(vHttpPort), 0);
    if (vKeyStore == null) {
      http.createContext("/", this);
    } else {
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(KeyStore.getInstance(new File(vKeyStore), vPassword.toCharArray()), vPassword.toCharArray());
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(keys.getKeyManagers(), null, null);
      https = HttpsServer.create(new InetSocketAddress(vHttpsPort), 0);
      https.setHttpsConfigurator(new HttpsConfigurator(context));
      https.createContext("/", this);
      https.start();
      http.createContext("/", new HttpHandler() {
        public void handle( HttpExchange vExchange ) throws IOException {
          vExchange.getResponseHeaders().set("Location", "https://"
              + vExchange.getLocalAddress().getAddress().getHostAddress() + ":" + getHttpsPort() + "/");
          vExchange.sendResponseHeaders(301, -1);
          vExchange.close();
        }
      });
    }
    http.start();
  }

  /**
   * Returns the HTTP port
   */
  public int getHttpPort() {
    return http.getAddress().getPort();
  }

  /**
   * Returns the HTTPS port, 0 when HTTPS is not served
   */
  public int getHttpsPort() {
    return https == null ? 0 : https.getAddress().getPort();
  }

  /**
   * Stops the stand-in
   */
  public void stop() {
    http.stop(0);
    if (https != null)
      https.stop(0);
  }

  /**
   * Answers on <code>/</code> and serves the jar
   */
  public void handle( HttpExchange vExchange ) throws IOException {
    String path = vExchange.getRequestURI().getPath();
    byte[] body = JAR_PATH.equals(path) ? jar : "rbapi server stand-in\n".getBytes("UTF-8");
    vExchange.sendResponseHeaders(JAR_PATH.equals(path) || "/".equals(path) ? 200 : 404, body.length);
    OutputStream out = vExchange.getResponseBody();
    out.write(body);
    out.close();
  }

  /**
   * Returns the jar these classes come from or, when they come from a folder of classes, a jar
   * made of the folder's <code>com/ibm/rbapi/onserver</code> classes.
   */
  private static byte[] makeJar() throws Exception {
    File source = new File(RBStandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    if (source.isFile())
      return Files.readAllBytes(source.toPath());
    String folder = RBStandInServer.class.getPackage().getName().replace('.', '/') + "/";
    File[] classes = new File(source, folder).listFiles();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    JarOutputStream out = new JarOutputStream(bytes);
    for (int i = 0; i < classes.length; i++) {
      out.putNextEntry(new JarEntry(folder + classes[i].getName()));
      out.write(Files.readAllBytes(classes[i].toPath()));
    }
    out.close();
    return bytes.toByteArray();
  }

  public static void main( String[] args ) throws Exception {
    boolean secure = args.length > 3;
    RBStandInServer server = new RBStandInServer(Integer.parseInt(args[0]), secure ? Integer.parseInt(args[1]) : 0,
                                                 secure ? args[2] : null, secure ? args[3] : null);
    System.out.println("Server stand-in on HTTP port " + server.getHttpPort()
                       + (secure ? ", HTTPS port " + server.getHttpsPort() : ""));
  }
}
