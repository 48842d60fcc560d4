/*
 * Drives the server through templates, activities, system profiles, software packages,
 * configurations and the rarer activity kinds. Each test checks toString, search results, update,
 * refresh and removal. Expected ids in strings and messages follow from how many objects each test
 * registered before, so adding or reordering a registration changes them. For example, the second
 * custom template prints Id=3 and the eleventh template Id=12.
 */
package com.ibm.rbapi;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

/**
 * Jobs 10 to 15: templates, activities, system profiles, software packages and configurations.
 */
public class RBServerObjectsTest {
  /**
   * One Date shared by every test for the explicit start, end and limit times.
   */
  private static final Date NOW = new Date();

  @Test
  public void templatesAreRegisteredListedAndRemoved() throws Exception {
    RBServer server = StandIn.connect();
    RBActivityTemplate[] templates = new RBActivityTemplate[] {
        server.registerCustomTemplate("custom", "/gen", new HashMap()),
        server.registerCustomTemplate("custom2", "/gen", null, "Standard"),
        server.registerPrebootExecuteTemplate("pe", "descr", "/bin/x", "-o", true, 1, new RBFile[0], new String[0], null),
        server.registerPrebootExecuteTemplate("pe2", null, "-o", false, 2, null, null, null),
        server.registerOSDeploymentTemplate("osd", null),
        server.registerOSRestoreTemplate("osr", true, false, true),
        server.registerHostProbeTemplate("hp"),
        server.registerProfileCreationTemplate("pc", server.probeToolkitProfile("/tk", 5), false, false, true, false),
        server.registerImageCaptureTemplate("ic", true, false, false, true),
        server.registerInstFilesProbeTemplate("if"),
        server.registerDeviceBlankingTemplate("db", new int[] { 5, 10 }) };
    // TemplateCreationOptions prints null because null was passed; the first template took Id=2,
    // so custom2 is 3.
    assertEquals("RBCustomTemplate{Id=3, Name=custom2, TemplateGeneratorPath=/gen, TemplateCreationOptions=null, "
                 + "ConfigurationName=Standard}", templates[1].toString());
    // Eleven templates numbered from 2 put the last at 12; the int array prints in Arrays form.
    assertEquals("RBDeviceBlankingTemplate{Id=12, Name=db, ProgressPageSeconds=[5, 10]}", templates[10].toString());
    // With a null search, every template comes back in registration order.
    assertArrayEquals(templates, server.getTemplates(null).getRecords());
    // A name search finds hp, the seventh template, index 6.
    assertSame(templates[6], server.getTemplates("hp", null).getRecords()[0]);
    assertSame(templates[0], server.getTemplates(null, "Name").getRecords()[0]);
    RBProfileCreationVariant variant = ((RBProfileCreationTemplate) templates[7]).getVariant();
    assertTrue(variant.toString().startsWith("RBProfileCreationVariant{Id=9, Name=pc, "));
    // After removal no template matches "hp", and removing it a second time raises
    // RBObjectNotFoundException.
    server.removeTemplate(templates[6], true);
    assertEquals(0, server.getTemplates("hp").getRecords().length);
    try {
      server.removeTemplate(templates[6], true);
      fail();
    } catch (RBObjectNotFoundException e) {
    }
  }

  @Test
  public void activitiesHaveTargetsTimesAndAbort() throws Exception {
    RBServer server = StandIn.connect();
    RBHostProbeTemplate template = server.registerHostProbeTemplate("hp");
    RBHost[] hosts = new RBHost[] { server.registerHost("one", "d", "a", "1"), server.registerHost("two", "d", "a", "1") };
    // getRemboTime counts seconds, as times multiplies by 1000. Reading it before and after
    // registering covers a second boundary, so the default start must equal one of the two
    // readings.
    long before = server.getRemboTime();
    RBActivity single = server.registerActivity("single", template, false, null, hosts[0]);
    long after = server.getRemboTime();
    assertTrue(single.toString().contains(times(before)) || single.toString().contains(times(after)));
    server.registerActivity("inbound", template, false, true, null, hosts[1]);
    RBActivity both = server.registerActivity("both", template, false, null, hosts, NOW, NOW, NOW);
    server.registerActivity("both2", template, true, true, null, hosts, NOW, NOW, NOW);
    RBActivity open = server.registerOpenActivity("open", template, false, null, NOW, NOW, NOW);
    assertEquals(2, both.getTargets().length);
    // The second target is host two, Id 4, after the template took 2 and host one took 3.
    assertTrue(both.getTargets()[1].toString().contains("Host=RBHost#4"));
    // Five activities were registered but four are listed here; the open one is fetched through
    // getOpenActivities.
    assertEquals(4, server.getActivities(null, null).getRecords().length);
    assertSame(open, server.getOpenActivities(null, null).getRecords()[0]);
    assertTrue(server.getActivities("inbound", null).getRecords()[0].toString().endsWith("AllInbound=true}"));
    // Aborting single twice in one call gives true then false, so the second abort already sees
    // the first.
    assertArrayEquals(new boolean[] { true, false, true }, server.abort(new RBActivity[] { single, single, open }));
    // Both targets of both abort once; aborting the first again returns false.
    assertArrayEquals(new boolean[] { true, true }, server.abort(both.getTargets()));
    assertArrayEquals(new boolean[] { false }, server.abort(new RBActivityTarget[] { both.getTargets()[0] }));
  }

  /**
   * The times of an activity started at vTime, ending a day and limited seven days later
   */
  private static String times( long vTime ) {
    // For vTime 0 this gives start 0, end 86,400 and limit 604,800 seconds, each times 1000 for
    // Date.
    return "StartTime=" + new Date(vTime * 1000) + ", EndTime=" + new Date((vTime + 86400) * 1000) + ", LimitTime="
           + new Date((vTime + 7 * 86400) * 1000) + ", ";
  }

  @Test
  public void profilesAreCreatedKeptByUpdateAndUndoneByRefresh() throws Exception {
    RBServer server = StandIn.connect();
    RBHost host = server.registerHost("one", "d", "a", "1");
    RBProfileCreationParams toolkit = server.probeToolkitProfile("/srv/toolkit", 5);
    assertEquals("/srv/toolkit", toolkit.getInstallSourceFolder());
    RBProfileCreationParams params = server.probeUnattendedProfile(host, "windows", "Standard", 5);
    // The third argument of probeUnattendedProfile comes back as the description, which the search
    // below uses.
    assertEquals("Standard", params.getDescription());
    params.setComment("first");
    server.registerToolkitProfileCreation("create", false, null, params, NOW, NOW, NOW);
    server.registerToolkitProfileCreation("create2", false, null, toolkit, NOW, NOW, NOW);
    RBSystemProfile profile = server.getSystemProfiles("Standard", null).getRecords()[0];
    assertEquals(2, server.getSystemProfiles(null, null).getRecords().length);
    assertEquals("first", profile.getComment());
    assertEquals("windows", profile.getOSType());
    profile.setModel("T60");
    // Only T60 is stored; the later T61 and the partition change stay local until refresh discards
    // them.
    server.updateSystemProfile(profile);
    profile.setModel("T61");
    profile.setPrimaryPartitions(1, "C:");
    assertEquals("C:", profile.getPrimaryPartition1());
    profile.refresh();
    // refresh reloads T60 from the server and clears primary partition 1.
    assertEquals("T60", profile.getModel());
    assertNull(profile.getPrimaryPartitions(1));
    try {
      // Asking for logical partitions 3 here throws RBObjectNotFoundException.
      profile.getLogicalPartitions(3);
      fail();
    } catch (RBObjectNotFoundException e) {
    }
    server.removeSystemProfile(profile);
    assertFalse(profile.isOnServer());
    try {
      server.updateSystemProfile(profile);
      fail();
    } catch (RBObjectNotFoundException e) {
      // After removal, isOnServer is false and update reports the profile's id, 3.
      assertEquals("RBTAPI056E The object RBSystemProfile 3 is not found on the server.", e.getMessage());
    }
  }

  @Test
  public void softwarePackagesComeFromTheirParamsAndBindRules() throws Exception {
    RBServer server = StandIn.connect();
    RBHost host = server.registerHost("one", "d", "a", "1");
    RBSoftwarePackageParams params = RBSoftwarePackageParams.newFileSetCreationParams("files", "c", "/src", "/dst", "run.sh", true, false);
    // Host=RBHost#2 since the host is the first object registered in this test.
    assertTrue(server.probeSoftwarePackageCreation(host, params, 5).toString().endsWith("Host=RBHost#2}"));
    server.registerSoftwarePackageCreationActivity("create", false, null, new RBHost[] { host }, params, NOW, NOW, NOW);
    server.registerSoftwarePackageCreationActivity("create2", false, null, host,
        RBSoftwarePackageParams.newWinPECreationParams("winpe", null, "/pe"), NOW, NOW, NOW);
    assertEquals(2, server.getSoftwarePackages(null, null).getRecords().length);
    RBSoftwarePackage softwarePackage = server.getSoftwarePackages("files", null).getRecords()[0];
    // The file-set params come back as type pkg and content plain. The source path is quoted, and
    // the last two booleans become patch true and remove false.
    assertEquals("pkg", softwarePackage.getType());
    assertEquals("plain", softwarePackage.getContent());
    assertEquals("/dst", softwarePackage.getDestinationPath());
    assertEquals("run.sh", softwarePackage.getCommandLine());
    assertEquals("'/src'", softwarePackage.getSourceFileName());
    assertTrue(softwarePackage.isPatchFiles());
    assertFalse(softwarePackage.isRemoveFiles());
    softwarePackage.setComment("changed");
    server.updateSoftwarePackage(softwarePackage);
    softwarePackage.refresh();
    // The comment survives refresh because updateSoftwarePackage stored it first.
    assertEquals("changed", softwarePackage.getComment());
    // The rule's sixth argument reads back as getUserCateg0 and its fourteenth, the last, as
    // getOSArchitecture.
    softwarePackage.addBindingRule("admins", null, null, null, "T60", "u0", "u1", "u2", "u3", "free", "windows", "10", "en", "x64");
    RBSoftBindingRule[] rules = softwarePackage.getBindingRules(null, null).getRecords();
    assertEquals(1, rules.length);
    assertEquals("u0", rules[0].getUserCateg0());
    assertEquals("x64", rules[0].getOSArchitecture());
    assertTrue(rules[0].isBoundToSoftwarePackage(softwarePackage));
    // A search of "other" matches no rule of this package.
    assertEquals(0, softwarePackage.getBindingRules("other", null).getRecords().length);
    server.removeSoftwarePackage(softwarePackage);
    // After removal isOnServer(true) reports false.
    assertFalse(softwarePackage.isOnServer(true));
  }

  @Test
  public void configurationsAreListedUpdatedAndUsedInTemplates() throws Exception {
    RBServer server = StandIn.connect();
    server.registerToolkitProfileCreation("create", false, null, server.probeToolkitProfile("/tk", 5), NOW, NOW, NOW);
    server.registerToolkitProfileCreation("create2", false, null, server.probeToolkitProfile("/tk2", 5), NOW, NOW, NOW);
    RBConfiguration[] configurations = server.getConfigurations(null, null).getRecords();
    // Each toolkit profile creation added one configuration, so two are listed.
    assertEquals(2, configurations.length);
    server.updateConfiguration(configurations[1]);
    // The second profile is found by searching its source folder /tk2.
    RBSystemProfile profile = server.getSystemProfiles("/tk2", null).getRecords()[0];
    assertSame(configurations[1], profile.getConfigurations(null, null).getRecords()[0]);
    // With "Name" and "/tk2" the second configuration matches, while "/tk" below matches none.
    assertSame(configurations[1], profile.getConfigurations("Name", "/tk2").getRecords()[0]);
    assertEquals(0, profile.getConfigurations("Name", "/tk").getRecords().length);
    RBOSDeploymentTemplate template = server.registerOSDeploymentTemplate("osd", configurations[1]);
    // The template prints its configuration as class name and id, RBConfiguration#6.
    assertTrue(template.toString().endsWith("Configuration=RBConfiguration#6}"));
  }

  @Test
  public void otherActivitiesAreRecordedWithTheirInputs() throws Exception {
    RBServer server = StandIn.connect();
    RBHost host = server.registerHost("one", "d", "a", "1");
    RBActivityTemplate[] templates = new RBActivityTemplate[] { server.registerHostProbeTemplate("hp") };
    RBActivity export = server.registerRADExportActivity("export", false, null, host, "/rad", null, null, templates, NOW, NOW, NOW);
    server.registerRADImportActivity("import", false, null, host, "/rad", 2, NOW, NOW, NOW);
    server.registerRADImportActivity("import2", false, null, host, "/rad", 2, NOW, NOW, NOW, true);
    server.registerObjectCopyActivity("copy", false, templates, null, null, NOW, NOW, NOW);
    server.registerObjectCopyActivity("copy2", false, templates, null, null, NOW, NOW, NOW, true);
    server.registerBootCDCreationActivity("cd", false, null, host, "/capture", StandIn.HOST, "acpi", null, null, null,
                                          true, false, NOW, NOW, NOW);
    // Six activities: export, two imports, two copies and the boot CD.
    assertEquals(6, server.getActivities(null, null).getRecords().length);
    // SystemProfiles and SoftwarePackages print null as passed; the template prints as
    // RBHostProbeTemplate#3, after host one took 2.
    assertTrue(export.toString().endsWith("RADDBPath=/rad, SystemProfiles=null, SoftwarePackages=null, "
                                          + "ActivityTemplates=[RBHostProbeTemplate#3]}"));
    // The trailing true of the ten-argument import shows as LinkedCopyInSIS=true, and the same for
    // copy2 as LinkedCopy.
    assertTrue(server.getActivities("import2", null).getRecords()[0].toString().endsWith("LinkedCopyInSIS=true}"));
    assertTrue(server.getActivities("copy2", null).getRecords()[0].toString().endsWith("LinkedCopy=true}"));
    assertTrue(server.getActivities("cd", null).getRecords()[0].toString().contains("CaptureFolder=/capture, "));
  }
}
