/*
 * Exercises the four RBServer constructors: plain HTTP, HTTPS with the secure flag, HTTP
 * redirected to HTTPS, a log level, and an explicit URLClassLoader. Each success is confirmed by
 * calling back into the server. Two failure cases, a closed port and a redirect without a port,
 * must raise RBServerException with RBTAPI054E, the error for the jar rbapi.onserver.jar not
 * loading.
 */
package com.ibm.rbapi;

import static org.junit.Assert.*;

import com.ibm.rbapi.onserver.RBLog;
import com.ibm.rbapi.onserver.RBStandInServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * Job 1: the four RBServer constructors against the stand-in.
 */
public class RBServerConnectTest {

  @Test
  public void plainConnectionLoadsTheServerAndAnswers() throws Exception {
    RBServer server = StandIn.connect();
    // Index 1 is read, so the server must report at least two version entries.
    assertEquals("1.0 stand-in", server.getVersions()[1]);
    assertTrue(server.isReady(1));
  }

  @Test
  public void secureConnectionAndRedirectUseHttps() throws Exception {
    File keyStore = File.createTempFile("rbapi", ".p12");
    // The temporary file is deleted so keytool starts from no file and creates the PKCS12 store
    // itself.
    keyStore.delete();
    Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
        "-alias", "rbapi", "-keyalg", "RSA", "-dname", "CN=localhost", "-keystore", keyStore.getPath(),
        "-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret").inheritIO().start();
    // Exit code 0 means the key pair was written; any other value stops the test before a server
    // starts.
    assertEquals(0, keytool.waitFor());
    // Port 0 lets the system choose free ports; the actual ones are read back through getHttpPort
    // and getHttpsPort.
    RBStandInServer secure = new RBStandInServer(0, 0, keyStore.getPath(), "secret");
    try {
      RBServer direct = new RBServer(StandIn.HOST, secure.getHttpsPort(), "test", true);
      assertTrue(direct.getConsoleUrl(StandIn.HOST, "web").startsWith("https://"));
      // Connecting to the HTTP port without the secure flag must land on HTTPS: the config then
      // holds the HTTPS port and 0 for HTTP.
      RBServer redirected = new RBServer(StandIn.HOST, secure.getHttpPort(), "test");
      assertEquals(secure.getHttpsPort(), redirected.getConfig().getHttpsServerPort());
      assertEquals(0, redirected.getConfig().getHttpServerPort());
    } finally {
      secure.stop();
      keyStore.delete();
    }
  }

  @Test
  public void logLevelShowsTheServerMessages() throws Exception {
    // Final so the anonymous Handler can add to it; it collects only the message text of each
    // record.
    final List records = new ArrayList();
    Handler handler = new Handler() {
      public void publish( LogRecord vRecord ) { records.add(vRecord.getMessage()); }
      public void flush() { }
      public void close() { }
    };
    Logger logger = RBLog.getInstance();
    // The level is saved and restored in finally, so later tests see the old level even after the
    // Level.FINE constructor ran.
    Level level = logger.getLevel();
    logger.addHandler(handler);
    try {
      RBServer server = new RBServer(StandIn.HOST, StandIn.start().getHttpPort(), "test", Level.FINE);
      server.setTrigger("boot");
      // The server's call shows up as the bare method name setTrigger in the collected messages.
      assertTrue(records.contains("setTrigger"));
    } finally {
      logger.removeHandler(handler);
      logger.setLevel(level);
    }
  }

  @Test
  public void classLoaderGetsTheServerJar() throws Exception {
    URLClassLoader loader = new URLClassLoader(new URL[0]);
    new RBServer(StandIn.HOST, StandIn.start().getHttpPort(), "test", loader);
    assertEquals("http://127.0.0.1:" + StandIn.start().getHttpPort() + "/rbapi.onserver.jar",
                 loader.getURLs()[0].toString());
  }

  @Test
  public void portWithoutServerFailsWithRBTAPI054E() throws Exception {
    // Binding port 0 and closing it again yields a port that was free a moment ago, so nothing
    // should answer there.
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    try {
      new RBServer(StandIn.HOST, port, "test");
      fail();
    } catch (RBServerException e) {
      assertEquals("RBTAPI054E The file rbapi.onserver.jar could not be loaded from the server 127.0.0.1.",
                   e.getMessage());
    }
  }

  @Test
  public void redirectWithoutPortUsesTheDefaultHttpsPort() throws Exception {
    HttpServer redirect = HttpServer.create(new InetSocketAddress(StandIn.HOST, 0), 0);
    redirect.createContext("/", new HttpHandler() {
      public void handle( HttpExchange vExchange ) throws java.io.IOException {
        // The Location has no port, so the client goes to the default HTTPS port 443, where
        // nothing answers, and construction must fail.
        vExchange.getResponseHeaders().set("Location", "https://127.0.0.1/");
        // A length of -1 sends headers with no body.
        vExchange.sendResponseHeaders(HttpURLConnection.HTTP_MOVED_PERM, -1);
        vExchange.close();
      }
    });
    redirect.start();
    try {
      new RBServer(StandIn.HOST, redirect.getAddress().getPort(), "test", new URLClassLoader(new URL[0]));
      fail();
    } catch (RBServerException e) {
      assertTrue(e.getMessage().startsWith("RBTAPI054E"));
    } finally {
      redirect.stop(0);
    }
  }
}
