/*
 * Checks hosts through registration, listing with search and order arguments, update, removal and
 * the not-found error after removal. It also checks that the only boot server can become the new
 * scope of a software package and of a system profile. Each of those is first created by its own
 * activity.
 */
package com.ibm.rbapi;

import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Test;

/**
 * Jobs 8 and 9: hosts, boot servers and the scope of packages and profiles.
 */
public class RBServerHostsTest {

  @Test
  public void hostsAreListedUpdatedAndRemoved() throws Exception {
    RBServer server = StandIn.connect();
    server.registerHost("two", "dom", "A2", "1.0");
    RBHost one = server.registerHost("one", "dom", "A1", "1.0");
    assertEquals(2, server.getHosts(null, null).getRecords().length);
    // "one" comes first with "Name" as second argument although "two" was registered first.
    assertSame(one, server.getHosts("", "Name").getRecords()[0]);
    assertSame(one, server.getHosts("one", null).getRecords()[0]);
    // Searching "3" also finds host one, whose id is 3, as the message below shows.
    assertSame(one, server.getHosts("3", null).getRecords()[0]);
    assertTrue(one.toString().contains("Name=one, Domain=dom, AMMID=A1, ClientVersion=1.0"));
    server.updateHost(one);
    server.removeHost(one);
    assertEquals(0, server.getHosts("one", null).getRecords().length);
    try {
      server.updateHost(one);
      fail();
    } catch (RBObjectNotFoundException e) {
      // The two parameters of RBTAPI056E are the class name RBHost and the id 3.
      assertEquals("RBTAPI056E The object RBHost 3 is not found on the server.", e.getMessage());
    }
  }

  @Test
  public void newScopeNamesTheBootServerSet() throws Exception {
    RBServer server = StandIn.connect();
    RBBootServer[] bootServers = server.getBootServers(null, null).getRecords();
    assertEquals(1, bootServers.length);
    // The boot server's Name is the host address and its Port the same HTTP port the test
    // connected to.
    assertEquals("RBBootServer{Id=1, Name=127.0.0.1, Port=" + StandIn.start().getHttpPort() + ", DeploymentType=test}",
                 bootServers[0].toString());
    RBHost host = server.registerHost("one", "d", "a", "1");
    server.registerSoftwarePackageCreationActivity("pkg", false, null, host,
        RBSoftwarePackageParams.newCmdLineCreationParams("tool", null, "tool.exe"), new Date(), new Date(), new Date());
    RBSoftwarePackage softwarePackage = server.getSoftwarePackages(null, null).getRecords()[0];
    assertNull(softwarePackage.getNewScope());
    softwarePackage.setNewScope(bootServers[0]);
    assertEquals("127.0.0.1", softwarePackage.getNewScope());
    assertEquals("127.0.0.1", softwarePackage.getScope());
    server.registerToolkitProfileCreation("profile", false, null, server.probeToolkitProfile("/toolkit", 5),
                                          new Date(), new Date(), new Date());
    RBSystemProfile profile = server.getSystemProfiles(null, null).getRecords()[0];
    profile.setNewScope(bootServers[0]);
    assertEquals("127.0.0.1", profile.getNewScope());
  }
}
