/*
 * Connects to the server named by the two command-line arguments and registers two hosts and a
 * host probe template. It then registers an activity that probes both hosts, and an MSI package
 * creation activity on the first host. Finally it prints the hosts, templates, activities,
 * software packages and versions the server reports. Each registration needs objects returned by
 * the calls before it, so the calls must stay in this order. Both activities share one time
 * window: they start now, and their two later times are both set one day ahead.
 */
import com.ibm.rbapi.RBActivity;
import com.ibm.rbapi.RBHost;
import com.ibm.rbapi.RBHostProbeTemplate;
import com.ibm.rbapi.RBServer;
import com.ibm.rbapi.RBSoftwarePackageParams;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;

/**
 * Registers two hosts, probes them and creates an MSI package, then prints what the server holds.
 * Usage: RBServerExample <server host> <server HTTP port>
 */
public class RBServerExample {
  public static void main( String[] args ) throws Exception {
    // args[0] is resolved as a host name or address and args[1] must parse as an int; either
    // failing makes main throw before any server call.
    RBServer server = new RBServer(InetAddress.getByName(args[0]), Integer.parseInt(args[1]), "example");

    RBHost[] hosts = new RBHost[] { server.registerHost("pc-001", "example.org", "AMM-1", "5.1"),
                                    server.registerHost("pc-002", "example.org", "AMM-2", "5.1") };
    RBHostProbeTemplate probe = server.registerHostProbeTemplate("Host probe");
    Date start = new Date();
    // One day is 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, added to the start in
    // milliseconds.
    Date end = new Date(start.getTime() + 24 * 60 * 60 * 1000L);
    // The same end Date is passed for both later times, so the activity gets no extra time past
    // its first day.
    RBActivity activity = server.registerActivity("Probe both hosts", probe, false, null, hosts, start, end, end);
    System.out.println("Activity targets: " + Arrays.asList(activity.getTargets()));

    RBSoftwarePackageParams params = RBSoftwarePackageParams.newMSICreationParams(
        "Office suite", "example package", "C:\\packages\\office", "C:\\office", "setup.exe /quiet");
    server.registerSoftwarePackageCreationActivity("Create the office package", false, null, hosts[0], params,
                                                   start, end, end);

    // Every listing below wraps the returned records in Arrays.asList, so the printed text is each
    // record's own toString.
    System.out.println("Hosts: " + Arrays.asList(server.getHosts(null, "Name").getRecords()));
    System.out.println("Templates: " + Arrays.asList(server.getTemplates(null).getRecords()));
    System.out.println("Activities: " + Arrays.asList(server.getActivities(null, null).getRecords()));
    System.out.println("Software packages: " + Arrays.asList(server.getSoftwarePackages(null, null).getRecords()));
    System.out.println("Versions: " + Arrays.asList(server.getVersions()));
  }
}
