/*
 * Checks the server-wide calls through RBServer connections made by StandIn: trigger, readiness,
 * time, versions, counters, paged connection tables, call history, blacklists, configuration and
 * change events. Each test opens its own connection and asserts on the text the returned objects
 * print. The expected strings therefore follow the field order in which the server side builds
 * each object.
 */
package com.ibm.rbapi;

import static org.junit.Assert.*;

import com.ibm.rbapi.exception.RBTimeoutException;
import com.ibm.rbapi.onserver.RBStandInServer;

import java.net.InetAddress;
import java.util.Date;

import org.junit.Test;

/**
 * Jobs 2 to 7 and 16: the server's own state, tables, history, blacklist, configuration and events.
 */
public class RBServerStateTest {

  @Test
  public void serverStateComesFromTheServersObjects() throws Exception {
    RBServer server = StandIn.connect();
    server.setTrigger("wake");
    assertEquals("wake", server.getTrigger());
    assertTrue(server.isReady(1));
    // Server time is in whole seconds. The delta of 1 lets the check pass when a second boundary
    // falls between the two readings.
    assertEquals(System.currentTimeMillis() / 1000, server.getRemboTime(), 1);
    assertArrayEquals(new String[] { "5.1.0.3.025.37", "1.0 stand-in" }, server.getVersions());
    server.registerHost("one", "dom", "A1", "1.0");
    server.registerHost("two", "dom", "A2", "1.0");
    // Status fields print in the order Version, StartTime, Trigger, Hosts, so the trigger set
    // above sits right before the host count.
    assertTrue(server.getStatus().toString().contains("Trigger=wake, Hosts=2, "));
    assertTrue(server.getStatistics().contains("Hosts=2, "));
    assertEquals(2, server.resetAllStartPages());
    server.restart();
    // Restart empties the recorded calls and then records itself. getStatistics records its own
    // call before counting, so the text ends with Calls=2.
    assertTrue(server.getStatistics().endsWith("Calls=2}"));
  }

  @Test
  public void isReadyTimesOutWhenTheServerIsStopped() throws Exception {
    RBStandInServer stopped = new RBStandInServer(0, 0, null, null);
    RBServer server = new RBServer(StandIn.HOST, stopped.getHttpPort(), "test");
    stopped.stop();
    long start = System.currentTimeMillis();
    try {
      // Polls every 200 ms against a stopped port and throws once the one-second deadline has
      // passed.
      server.isReady(1);
      fail();
    } catch (RBTimeoutException e) {
      assertTrue(System.currentTimeMillis() - start >= 1000);
      assertTrue(e.getMessage().startsWith("RBTAPI055E"));
    }
    // Probes once and reports false instead of throwing.
    assertTrue(server.isWebExtensionReady(StandIn.HOST).toString().endsWith("Ready=false}"));
  }

  @Test
  public void webExtensionStatusAndConsoleUrls() throws Exception {
    RBServer server = StandIn.connect();
    int port = StandIn.start().getHttpPort();
    assertEquals("RBWebExtensionStatus{Host=127.0.0.1, Ready=true}", server.isWebExtensionReady(StandIn.HOST).toString());
    assertEquals("http://127.0.0.1:" + port + "/web/console?host=127.0.0.1", server.getConsoleUrl(StandIn.HOST, "web"));
    assertEquals("http://127.0.0.2:" + port + "/web/console?host=127.0.0.1",
                 server.getConsoleUrl(StandIn.HOST, InetAddress.getByName("127.0.0.2"), "web"));
  }

  @Test
  public void connectionTablesArePaged() throws Exception {
    RBServer server = StandIn.connect();
    RBHost[] hosts = new RBHost[] { server.registerHost("one", "d", "a", "1"), server.registerHost("two", "d", "a", "1"),
                                    server.registerHost("three", "d", "a", "1") };
    server.registerActivity("probe", server.registerHostProbeTemplate("hp"), false, null, hosts, new Date(), new Date(), new Date());
    // With offset 1 and limit 5 over three hosts, end = min(3, 6) = 3, giving 2 sessions. The
    // first is for host two, RBHost#3, because the boot server took id 1.
    RBServerSessionConn[] sessions = server.getSessionConnections(1, 5);
    assertEquals(2, sessions.length);
    assertEquals("RBServerSessionConn{Host=RBHost#3}", sessions[0].toString());
    assertEquals(2, server.getTCPConnections(0, 2).length);
    assertEquals(1, server.getMCASTConnections(0, 10).length);
    assertEquals(0, server.getMCASTConnections(1, 10).length);
  }

  @Test
  public void historyCountsCallsInEachRange() throws Exception {
    RBServer server = StandIn.connect();
    Date from = new Date(System.currentTimeMillis() - 25000);
    // Counting from 25 s ago in 10 s ranges gives 25000 / 10000 + 1 = 3 ranges. This connection's
    // calls all fall in the last range, and the one-hour purge drops none of them.
    int[] history = server.getActHistory(RBServer.STATTYPE_TRAFFICIN, from, 10, 3600);
    assertEquals(3, history.length);
    assertTrue(history[2] > 0);
    assertEquals(0, history[0] + history[1]);
  }

  @Test
  public void blacklistedDevicesAndModelsAreListed() throws Exception {
    RBServer server = StandIn.connect();
    server.addBlackListedDevice(0x8086, 0x100e, 1, null);
    server.addBlackListedDevice(0x10ec, 0x8139, 0, null);
    server.addBlackListedModel("VM1", null);
    server.addBlackListedModel("VM2", null);
    assertEquals(2, server.getBlackListedDevices().length);
    // Devices list in the order they were added and print their ids in decimal, so 0x10ec and
    // 0x8139 show as 4332 and 33081.
    assertTrue(server.getBlackListedDevices()[1].toString().contains("VendorId=4332, DeviceId=33081, SubDeviceId=0"));
    assertEquals(2, server.getBlackListedModels().length);
    assertTrue(server.getBlackListedModels()[0].toString().contains("Model=VM1"));
  }

  @Test
  public void configurationIsKeptOnlyWhenUpdated() throws Exception {
    RBServer server = StandIn.connect();
    // Each getConfig returns a new object over a copy of the server's settings. Its setters
    // therefore change nothing on the server until updateConfig, as the null below shows.
    RBServerConfig config = server.getConfig();
    assertEquals(StandIn.start().getHttpPort(), config.getHttpServerPort());
    config.setDefaultGroup("group");
    config.setBootNoMulticastDiscovery(true);
    assertNull(server.getConfig().getDefaultGroup());
    server.updateConfig(config);
    assertEquals("group", server.getConfig().getDefaultGroup());
    assertTrue(server.getConfig().isBootNoMulticastDiscovery());
  }

  @Test
  public void eventsTellWhatChangedSinceADate() throws Exception {
    RBServer server = StandIn.connect();
    // The pause puts from after the events recorded while connecting, so only this test's two
    // changes are returned.
    Thread.sleep(10);
    Date from = new Date();
    RBHost host = server.registerHost("one", "d", "a", "1");
    server.removeHost(host);
    RBEvent[] events = server.getEvents(from);
    assertEquals(2, events.length);
    assertTrue(events[0].toString().endsWith("Change=register, Object=RBHost#2}"));
    assertTrue(events[1].toString().endsWith("Change=remove, Object=RBHost#2}"));
    // An event counts only when its time is not before the date, so a date in the future excludes
    // every event.
    assertEquals(0, server.getEvents(new Date(System.currentTimeMillis() + 1000)).length);
  }
}
