/*
 * Every public method records itself through call, directly or through the overload it delegates
 * to. That appends a time to calls, which getActHistory buckets into ranges, counts reports and
 * restart empties. make builds each object as a proxy whose RBObjectHandler reads and writes a map
 * of fields. An object made with a store list gets the next id from lastId, joins that list and
 * adds a register event. One made with null is a throwaway view, such as a status, a connection or
 * a records wrapper from recs. select and filter pick stored objects by id, name or field value,
 * and changed appends the events that getEvents returns.
 */
package com.ibm.rbapi.onserver;

import com.ibm.rbapi.*;
import com.ibm.rbapi.exception.ErrorCode;
import com.ibm.rbapi.exception.RBTimeoutException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Stand-in for the boot server's implementation, which <code>RBServer</code> loads from the
 * server. It does not command any machine: it keeps the objects registered through it in memory
 * and answers every call from them. Each call is logged to <code>RBLog</code> at level FINE.
 */
public class RBServerImpl {
  private static final String VERSION = "1.0 stand-in";
  private static final Logger logger = RBLog.getInstance();

  private final InetAddress host;
  private final int port;
  private final boolean secure;

  final List bootServers = new ArrayList();
  final List hosts = new ArrayList();
  final List templates = new ArrayList();
  final List activities = new ArrayList();
  final List openActivities = new ArrayList();
  final List profiles = new ArrayList();
  final List configurations = new ArrayList();
  final List packages = new ArrayList();
  final List rules = new ArrayList();
  final List blackDevices = new ArrayList();
  final List blackModels = new ArrayList();
  final List events = new ArrayList();
  /**
   * The times of the calls handled since the last restart
   */
  private List calls;
  private Date started;
  private Map config = new HashMap();
  private String trigger;
  private int lastId;

  public RBServerImpl( InetAddress vServerHost, int vServerPort, String vDeploymentType, boolean isSecure ) {
    host = vServerHost;
    port = vServerPort;
    secure = isSecure;
    restart();
    make(RBBootServer.class, bootServers, new Object[] { "Name", host.getHostAddress(), "Port", new Integer(port),
                                                         "DeploymentType", vDeploymentType });
    config.put(secure ? "HttpsServerPort" : "HttpServerPort", new Integer(port));
  }

  public void setTrigger( String vTrigger ) {
    call("setTrigger");
    trigger = vTrigger;
  }

  public String getTrigger() {
    call("getTrigger");
    return trigger;
  }

  /**
   * Polls the server's URL until it answers, for at most vTimeout seconds
   */
  public boolean isReady( int vTimeout ) throws RBTimeoutException {
    call("isReady");
    long end = System.currentTimeMillis() + vTimeout * 1000L;
    while (!answers(host)) {
      if (System.currentTimeMillis() >= end)
        throw new RBTimeoutException(ErrorCode.RBTAPI055E, new String[] { host.getHostAddress() + ":" + port,
                                                                          String.valueOf(vTimeout) });
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return true;
  }

  /**
   * Starts the runtime state afresh: start time and recorded calls
   */
  public void restart() {
    started = new Date();
    calls = new ArrayList();
    call("restart");
  }

  public RBWebExtensionStatus isWebExtensionReady( InetAddress vHost ) {
    call("isWebExtensionReady");
    return (RBWebExtensionStatus) make(RBWebExtensionStatus.class, null, new Object[] {
        "Host", vHost.getHostAddress(), "Ready", Boolean.valueOf(answers(vHost)) });
  }

  public long getRemboTime() {
    call("getRemboTime");
    return System.currentTimeMillis() / 1000;
  }

  public String getConsoleUrl( InetAddress vHost, InetAddress vRBServerExtensionHost, String vRBServerExtensionDeploymentName ) {
    call("getConsoleUrl");
    return protocol() + vRBServerExtensionHost.getHostAddress() + ":" + port + "/"
           + vRBServerExtensionDeploymentName + "/console?host=" + vHost.getHostAddress();
  }

  public RBServerStatus getStatus() {
    call("getStatus");
    return (RBServerStatus) make(RBServerStatus.class, null, counts());
  }

  public String getStatistics() {
    call("getStatistics");
    return counts().toString();
  }

  public String getVersion() {
    call("getVersion");
    return VERSION;
  }

  /**
   * Resets the start page of every host to the default one
   */
  public int resetAllStartPages() {
    call("resetAllStartPages");
    for (Iterator i = hosts.iterator(); i.hasNext();) {
      RBObjectHandler.fields(i.next()).put("StartPage", config.get("DefaultStartPage"));
    }
    return hosts.size();
  }

  /**
   * Session connections, one for each host
   */
  public RBServerSessionConn[] getSessionConnections( int vOffset, int vLimit ) {
    call("getSessionConnections");
    return (RBServerSessionConn[]) connections(RBServerSessionConn.class, "Host", hosts, vOffset, vLimit);
  }

  /**
   * TCP connections, one for each activity target
   */
  public RBServerTCPConn[] getTCPConnections( int vOffset, int vLimit ) {
    call("getTCPConnections");
    return (RBServerTCPConn[]) connections(RBServerTCPConn.class, "Target", targets(), vOffset, vLimit);
  }

  /**
   * Multicast connections, one for each activity
   */
  public RBServerMCASTConn[] getMCASTConnections( int vOffset, int vLimit ) {
    call("getMCASTConnections");
    return (RBServerMCASTConn[]) connections(RBServerMCASTConn.class, "Activity", activities, vOffset, vLimit);
  }

  /**
   * Counts the calls handled in each range of vRange seconds from vStatDate to now, after
   * dropping those older than vPurgeInterval seconds; every statistics type counts them alike
   */
  public int[] getActHistory( int vStatType, Date vStatDate, long vRange, long vPurgeInterval ) {
    call("getActHistory");
    long now = System.currentTimeMillis();
    for (Iterator i = calls.iterator(); i.hasNext();) {
      if (((Date) i.next()).getTime() < now - vPurgeInterval * 1000)
        i.remove();
    }
    int[] history = new int[(int) ((now - vStatDate.getTime()) / (vRange * 1000)) + 1];
    for (Iterator i = calls.iterator(); i.hasNext();) {
      long time = ((Date) i.next()).getTime() - vStatDate.getTime();
      if (time >= 0)
        history[(int) (time / (vRange * 1000))]++;
    }
    return history;
  }

  public RBServerBlackDev[] getBlackListedDevices() {
    call("getBlackListedDevices");
    return (RBServerBlackDev[]) blackDevices.toArray(new RBServerBlackDev[0]);
  }

  public void addBlackListedDevice( int vVendid, int vDevid, int vSubdevid, RBBlackListOptions vOS ) {
    call("addBlackListedDevice");
    make(RBServerBlackDev.class, blackDevices, new Object[] { "VendorId", new Integer(vVendid), "DeviceId",
        new Integer(vDevid), "SubDeviceId", new Integer(vSubdevid), "OS", vOS });
  }

  public RBServerBlackMod[] getBlackListedModels() {
    call("getBlackListedModels");
    return (RBServerBlackMod[]) blackModels.toArray(new RBServerBlackMod[0]);
  }

  public void addBlackListedModel( String vVMModel, RBBlackListOptions vOS ) {
    call("addBlackListedModel");
    make(RBServerBlackMod.class, blackModels, new Object[] { "Model", vVMModel, "OS", vOS });
  }

  public RBServerConfig getConfig() {
    call("getConfig");
    return (RBServerConfig) make(RBServerConfig.class, null, config);
  }

  public void updateConfig( RBServerConfig vRBServerConfig ) {
    call("updateConfig");
    config = new HashMap(RBObjectHandler.fields(vRBServerConfig));
    changed("update", vRBServerConfig);
  }

  public RBSystemProfileRecs getSystemProfiles( String vWhere, String vOrderBy ) {
    call("getSystemProfiles");
    return (RBSystemProfileRecs) recs(RBSystemProfileRecs.class, RBSystemProfile.class, select(profiles, vWhere, vOrderBy));
  }

  public RBSoftwarePackageRecs getSoftwarePackages( String vWhere, String vOrderBy ) {
    call("getSoftwarePackages");
    return (RBSoftwarePackageRecs) recs(RBSoftwarePackageRecs.class, RBSoftwarePackage.class, select(packages, vWhere, vOrderBy));
  }

  public RBBootServerRecs getBootServers( String vWhere, String vOrderBy ) {
    call("getBootServers");
    return (RBBootServerRecs) recs(RBBootServerRecs.class, RBBootServer.class, select(bootServers, vWhere, vOrderBy));
  }

  public RBHostRecs getHosts( String vWhere, String vOrderBy ) {
    call("getHosts");
    return (RBHostRecs) recs(RBHostRecs.class, RBHost.class, select(hosts, vWhere, vOrderBy));
  }

  public RBHost registerHost( String vHostName, String vDomain, String vAMMID, String vClientVersion ) {
    call("registerHost");
    return (RBHost) make(RBHost.class, hosts, new Object[] { "Name", vHostName, "Domain", vDomain, "AMMID", vAMMID,
                                                             "ClientVersion", vClientVersion });
  }

  public RBActivityRecs getActivities( String vWhere, String vOrderBy ) {
    call("getActivities");
    return (RBActivityRecs) recs(RBActivityRecs.class, RBActivity.class, select(activities, vWhere, vOrderBy));
  }

  public RBActivityRecs getOpenActivities( String vWhere, String vOrderBy ) {
    call("getOpenActivities");
    return (RBActivityRecs) recs(RBActivityRecs.class, RBActivity.class, select(openActivities, vWhere, vOrderBy));
  }

  /**
   * Registers an activity on one host, its times given in server time (seconds)
   */
  public RBActivity registerActivity( String vActivityName, RBActivityTemplate vTemplate, long vStartTime, long vEndTime,
                                      long vLimitTime, boolean vUserInteraction, boolean vAllInbound, Map vUserData,
                                      RBHost vHost ) {
    return registerActivity(vActivityName, vTemplate, new Date(vStartTime * 1000), new Date(vEndTime * 1000),
                            new Date(vLimitTime * 1000), vUserInteraction, vAllInbound, vUserData, new RBHost[] { vHost });
  }

  public RBActivity registerActivity( String vActivityName, RBActivityTemplate vTemplate, Date vActivityStartTime,
                                      Date vActivityEndTime, Date vActivityLimitTime, boolean vUserInteraction,
                                      boolean vAllInbound, Map vUserData, RBHost[] vHosts ) {
    call("registerActivity");
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, vHosts,
                    new Object[] { "Template", vTemplate, "AllInbound", Boolean.valueOf(vAllInbound) });
  }

  public RBActivity registerOpenActivity( String vActivityName, RBActivityTemplate vTemplate, Date vActivityStartTime,
                                          Date vActivityEndTime, Date vActivityLimitTime, boolean vUserInteraction,
                                          Map vUserData ) {
    call("registerOpenActivity");
    return activity(openActivities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, new RBHost[0], new Object[] { "Template", vTemplate });
  }

  public RBProfileCreationParams probeToolkitProfile( String vToolkitPath, int vTimeout ) {
    call("probeToolkitProfile");
    return probed(new Object[] { "Description", vToolkitPath, "InstallSourceFolder", vToolkitPath }, vToolkitPath);
  }

  public RBActivity registerToolkitProfileCreation( String vActivityName, Date vActivityStartTime, Date vActivityEndTime,
                                                    Date vActivityLimitTime, boolean vUserInteraction, Map vUserData,
                                                    RBProfileCreationParams vParams ) {
    call("registerToolkitProfileCreation");
    Object profile = make(RBSystemProfile.class, profiles, new Object[] {
        "Name", vParams.getDescription(), "Description", vParams.getDescription(), "Comment", vParams.getComment(),
        "OSType", RBObjectHandler.fields(vParams).get("OSType"), "OSImage", vParams.getInstallSourceFolder(),
        "Scope", scope() });
    RBProfileCreationConfiguration[] found = vParams.getConfigurations();
    for (int i = 0; i < found.length; i++) {
      make(RBConfiguration.class, configurations, new Object[] { "Name", RBObjectHandler.fields(found[i]).get("Name"),
                                                                 "SystemProfile", profile });
    }
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, new RBHost[0],
                    new Object[] { "ProfileCreationParams", vParams, "SystemProfile", profile });
  }

  public RBProfileCreationParams probeUnattendedProfile( RBHost vHost, String vOSType, String vConfigurationSectionName,
                                                         int vTimeout ) {
    call("probeUnattendedProfile");
    return probed(new Object[] { "Description", vConfigurationSectionName, "Host", vHost, "OSType", vOSType },
                  vConfigurationSectionName);
  }

  public RBActivityTargetResults probeSoftwarePackageCreation( RBHost vActivitySourceHost,
                                                               RBSoftwarePackageParams vParams, int vProbeTimeout ) {
    call("probeSoftwarePackageCreation");
    Map results = packageFields(vParams);
    results.put("Host", vActivitySourceHost);
    return (RBActivityTargetResults) make(RBActivityTargetResults.class, null, results);
  }

  public RBActivity registerSoftwarePackageCreationActivity( String vActivityName, Date vActivityStartTime,
                                                             Date vActivityEndTime, Date vActivityLimitTime,
                                                             boolean vUserInteraction, Map vUserData,
                                                             RBHost[] vActivityTargets, RBSoftwarePackageParams vParams ) {
    call("registerSoftwarePackageCreationActivity");
    Object softwarePackage = make(RBSoftwarePackage.class, packages, packageFields(vParams));
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, vActivityTargets,
                    new Object[] { "SoftwarePackage", softwarePackage });
  }

  public RBActivity registerRADExportActivity( String vActivityName, Date vActivityStartTime, Date vActivityEndTime,
                                               Date vActivityLimitTime, boolean vUserInteraction, Map vUserData,
                                               RBHost vActivityTarget, String vRADDBPath, RBSystemProfile[] vSystemProfiles,
                                               RBSoftwarePackage[] vSoftwarePackages, RBActivityTemplate[] vActivityTemplates ) {
    call("registerRADExportActivity");
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, new RBHost[] { vActivityTarget },
                    new Object[] { "RADDBPath", vRADDBPath, "SystemProfiles", vSystemProfiles,
                                   "SoftwarePackages", vSoftwarePackages, "ActivityTemplates", vActivityTemplates });
  }

  public RBActivity registerRADImportActivity( String vActivityName, Date vActivityStartTime, Date vActivityEndTime,
                                               Date vActivityLimitTime, boolean vUserInteraction, Map vUserData,
                                               RBHost vActivityTarget, String vRADDBPath, int vRADDBSourceType,
                                               boolean vLinkedCopyInSIS ) {
    call("registerRADImportActivity");
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, new RBHost[] { vActivityTarget },
                    new Object[] { "RADDBPath", vRADDBPath, "RADDBSourceType", new Integer(vRADDBSourceType),
                                   "LinkedCopyInSIS", Boolean.valueOf(vLinkedCopyInSIS) });
  }

  public RBActivity registerObjectCopyActivity( String vActivityName, boolean vUserInteraction,
                                                RBActivityTemplate[] vActivityTemplates, RBSystemProfile[] vSystemProfiles,
                                                RBSoftwarePackage[] vSoftwarePackages, Date vActivityStartTime,
                                                Date vActivityEndTime, Date vActivityLimitTime, boolean vLinkedCopy ) {
    call("registerObjectCopyActivity");
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, null, new RBHost[0],
                    new Object[] { "ActivityTemplates", vActivityTemplates, "SystemProfiles", vSystemProfiles,
                                   "SoftwarePackages", vSoftwarePackages, "LinkedCopy", Boolean.valueOf(vLinkedCopy) });
  }

  public RBActivity registerBootCDCreationActivity( String vActivityName, boolean vUserInteraction, Map vUserData,
                                                    RBHost vActivitySourceHost, String vCaptureFolder,
                                                    InetAddress vSourceAddress, String vAcpiClassName,
                                                    InetAddress vValue1, InetAddress vValue2, InetAddress vValue3,
                                                    boolean vActivityResumable, boolean vTemporaryActivity,
                                                    Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) {
    call("registerBootCDCreationActivity");
    return activity(activities, vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime,
                    vUserInteraction, vUserData, new RBHost[] { vActivitySourceHost },
                    new Object[] { "CaptureFolder", vCaptureFolder, "SourceAddress", vSourceAddress,
                                   "AcpiClassName", vAcpiClassName, "Values", new InetAddress[] { vValue1, vValue2, vValue3 },
                                   "Resumable", Boolean.valueOf(vActivityResumable),
                                   "Temporary", Boolean.valueOf(vTemporaryActivity) });
  }

  /**
   * Aborts each known activity that is not aborted yet
   */
  public boolean[] abort( RBActivity[] vRBActivities ) {
    call("abort");
    List known = new ArrayList(activities);
    known.addAll(openActivities);
    return abort(vRBActivities, known);
  }

  /**
   * Aborts each known activity target that is not aborted yet
   */
  public boolean[] abort( RBActivityTarget[] vRBActivityTargets ) {
    call("abort");
    return abort(vRBActivityTargets, targets());
  }

  public RBCustomTemplate registerCustomTemplate( String vRBTemplateName, String vTemplateGeneratorPath,
                                                  Map vTemplateCreationOptions ) {
    return registerCustomTemplate(vRBTemplateName, vTemplateGeneratorPath, vTemplateCreationOptions, null);
  }

  public RBCustomTemplate registerCustomTemplate( String vRBTemplateName, String vTemplateGeneratorPath,
                                                  Map vTemplateCreationOptions, String vConfigurationName ) {
    call("registerCustomTemplate");
    return (RBCustomTemplate) make(RBCustomTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "TemplateGeneratorPath", vTemplateGeneratorPath,
        "TemplateCreationOptions", vTemplateCreationOptions, "ConfigurationName", vConfigurationName });
  }

  public RBPrebootExecuteTemplate registerPrebootExecuteTemplate( String vRBTemplateName, String vTemplateDescription,
                                                                  String vPrebootExecutablePath, String vTemplateOptions,
                                                                  boolean vIsProgram, int vEnvironment, RBFile[] vRBFiles,
                                                                  String[] vEnvironmentVariables, Map vSourceDisks ) {
    call("registerPrebootExecuteTemplate");
    return (RBPrebootExecuteTemplate) make(RBPrebootExecuteTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "Description", vTemplateDescription, "PrebootExecutablePath", vPrebootExecutablePath,
        "TemplateOptions", vTemplateOptions, "Program", Boolean.valueOf(vIsProgram), "Environment",
        new Integer(vEnvironment), "Files", vRBFiles, "EnvironmentVariables", vEnvironmentVariables,
        "SourceDisks", vSourceDisks });
  }

  public RBPrebootExecuteTemplate registerPrebootExecuteTemplate( String vRBTemplateName, RBSoftwarePackage rbsp,
                                                                  String vTemplateOptions, boolean vIsProgram,
                                                                  int vEnvironment, RBFile[] vRBFiles,
                                                                  String[] vEnvironmentVariables, Map vSourceDisks ) {
    call("registerPrebootExecuteTemplate");
    return (RBPrebootExecuteTemplate) make(RBPrebootExecuteTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "SoftwarePackage", rbsp, "TemplateOptions", vTemplateOptions,
        "Program", Boolean.valueOf(vIsProgram), "Environment", new Integer(vEnvironment), "Files", vRBFiles,
        "EnvironmentVariables", vEnvironmentVariables, "SourceDisks", vSourceDisks });
  }

  public RBOSDeploymentTemplate registerOSDeploymentTemplate( String vRBTemplateName, RBConfiguration vConfiguration ) {
    call("registerOSDeploymentTemplate");
    return (RBOSDeploymentTemplate) make(RBOSDeploymentTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "Configuration", vConfiguration });
  }

  public RBOSRestoreTemplate registerOSRestoreTemplate( String vRBTemplateName, boolean vIsImageRestore,
                                                        boolean vSimulateDiskCopy, boolean vWipe ) {
    call("registerOSRestoreTemplate");
    return (RBOSRestoreTemplate) make(RBOSRestoreTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "ImageRestore", Boolean.valueOf(vIsImageRestore),
        "SimulateDiskCopy", Boolean.valueOf(vSimulateDiskCopy), "Wipe", Boolean.valueOf(vWipe) });
  }

  public RBHostProbeTemplate registerHostProbeTemplate( String vRBTemplateName ) {
    call("registerHostProbeTemplate");
    return (RBHostProbeTemplate) make(RBHostProbeTemplate.class, templates, new Object[] { "Name", vRBTemplateName });
  }

  public RBProfileCreationTemplate registerProfileCreationTemplate( String vRBTemplateName,
                                                                    RBProfileCreationParams vProfileCreationParams,
                                                                    boolean vDebug, boolean vLaunchGUIAtReboot,
                                                                    boolean vForeground, boolean vDisableRBAgent ) {
    call("registerProfileCreationTemplate");
    return (RBProfileCreationTemplate) make(RBProfileCreationTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "ProfileCreationParams", vProfileCreationParams, "Debug", Boolean.valueOf(vDebug),
        "LaunchGUIAtReboot", Boolean.valueOf(vLaunchGUIAtReboot), "Foreground", Boolean.valueOf(vForeground),
        "DisableRBAgent", Boolean.valueOf(vDisableRBAgent) });
  }

  public RBImageCaptureTemplate registerImageCaptureTemplate( String vRBTemplateName, boolean vCompressImage,
                                                              boolean vBackImageToRootBuilder, boolean vDebug,
                                                              boolean vDisableRBAgent ) {
    call("registerImageCaptureTemplate");
    return (RBImageCaptureTemplate) make(RBImageCaptureTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "CompressImage", Boolean.valueOf(vCompressImage),
        "BackImageToRootBuilder", Boolean.valueOf(vBackImageToRootBuilder), "Debug", Boolean.valueOf(vDebug),
        "DisableRBAgent", Boolean.valueOf(vDisableRBAgent) });
  }

  public RBInstFilesProbeTemplate registerInstFilesProbeTemplate( String vRBTemplateName ) {
    call("registerInstFilesProbeTemplate");
    return (RBInstFilesProbeTemplate) make(RBInstFilesProbeTemplate.class, templates, new Object[] { "Name", vRBTemplateName });
  }

  public RBDeviceBlankingTemplate registerDeviceBlankingTemplate( String vRBTemplateName, int[] vProgressPageSeconds ) {
    call("registerDeviceBlankingTemplate");
    return (RBDeviceBlankingTemplate) make(RBDeviceBlankingTemplate.class, templates, new Object[] {
        "Name", vRBTemplateName, "ProgressPageSeconds", vProgressPageSeconds });
  }

  public void removeTemplate( RBActivityTemplate vRBActivityTemplate,
                              boolean vRemoveAssociatedActivityWorkSpaceFromRootBuilder ) throws RBObjectNotFoundException {
    call("removeTemplate");
    remove(templates, vRBActivityTemplate);
  }

  public RBActivityTemplateRecs getTemplates( String vWhere ) {
    return getTemplates(vWhere, null);
  }

  public RBActivityTemplateRecs getTemplates( String vWhere, String vOrderBy ) {
    call("getTemplates");
    return (RBActivityTemplateRecs) recs(RBActivityTemplateRecs.class, RBActivityTemplate.class,
                                         select(templates, vWhere, vOrderBy));
  }

  public RBConfigurationRecs getConfigurations( String vWhere, String vOrderBy ) {
    call("getConfigurations");
    return (RBConfigurationRecs) recs(RBConfigurationRecs.class, RBConfiguration.class,
                                      select(configurations, vWhere, vOrderBy));
  }

  /**
   * Returns the registrations, updates and removals made since vFrom
   */
  public RBEvent[] getEvents( Date vFrom ) {
    call("getEvents");
    List since = new ArrayList();
    for (Iterator i = events.iterator(); i.hasNext();) {
      Object event = i.next();
      if (!((Date) RBObjectHandler.fields(event).get("Time")).before(vFrom))
        since.add(event);
    }
    return (RBEvent[]) since.toArray(new RBEvent[0]);
  }

  /**
   * Logs a call and records its time
   */
  void call( String vName ) {
    logger.fine(vName);
    calls.add(new Date());
  }

  /**
   * Records an event: what changed on which object
   */
  void changed( String vChange, Object vObject ) {
    events.add(make(RBEvent.class, null, new Object[] { "Time", new Date(), "Change", vChange, "Object", vObject }));
  }

  /**
   * Makes an object of the given interface; one that the server keeps gets an id, joins vStore
   * and is recorded as an event
   */
  Object make( Class vType, List vStore, Object[] vFields ) {
    return make(vType, vStore, pairs(vFields));
  }

  Object make( Class vType, List vStore, Map vFields ) {
    Map fields = new LinkedHashMap();
    if (vStore != null)
      fields.put("Id", new Integer(++lastId));
    fields.putAll(vFields);
    Object object = Proxy.newProxyInstance(vType.getClassLoader(), new Class[] { vType },
                                           new RBObjectHandler(this, vType, vStore, fields));
    if (vStore != null) {
      vStore.add(object);
      changed("register", object);
    }
    return object;
  }

  /**
   * Makes the records object of the interface vRecs holding vObjects as an array of vType
   */
  Object recs( Class vRecs, Class vType, List vObjects ) {
    return make(vRecs, null, new Object[] { "Records", vObjects.toArray((Object[]) Array.newInstance(vType, 0)) });
  }

  /**
   * Selects the objects whose id or name is vWhere (all when null or empty), sorted on the field
   * vOrderBy (in the order of creation when null)
   */
  List select( List vStore, String vWhere, final String vOrderBy ) {
    List found = new ArrayList();
    for (Iterator i = vStore.iterator(); i.hasNext();) {
      Object object = i.next();
      Map fields = RBObjectHandler.fields(object);
      if (vWhere == null || vWhere.equals("") || vWhere.equals(String.valueOf(fields.get("Id")))
          || vWhere.equals(fields.get("Name")))
        found.add(object);
    }
    if (vOrderBy != null) {
      Collections.sort(found, new Comparator() {
        public int compare( Object vLeft, Object vRight ) {
          Object left = RBObjectHandler.fields(vLeft).get(vOrderBy);
          Object right = RBObjectHandler.fields(vRight).get(vOrderBy);
          if (left instanceof Comparable && right != null && left.getClass() == right.getClass())
            return ((Comparable) left).compareTo(right);
          return String.valueOf(left).compareTo(String.valueOf(right));
        }
      });
    }
    return found;
  }

  /**
   * Returns the objects whose field vField equals vValue, all of them when vField is null
   */
  List filter( List vStore, String vField, Object vValue ) {
    List found = new ArrayList();
    for (Iterator i = vStore.iterator(); i.hasNext();) {
      Object object = i.next();
      Object value = RBObjectHandler.fields(object).get(vField);
      if (vField == null || (vValue == null ? value == null : vValue.equals(value)))
        found.add(object);
    }
    return found;
  }

  void check( List vStore, Object vObject ) throws RBObjectNotFoundException {
    if (vStore == null || !vStore.contains(vObject))
      throw notFound(vObject.getClass().getInterfaces()[0].getSimpleName(),
                     String.valueOf(RBObjectHandler.fields(vObject).get("Id")));
  }

  void remove( List vStore, Object vObject ) throws RBObjectNotFoundException {
    check(vStore, vObject);
    vStore.remove(vObject);
    changed("remove", vObject);
  }

  RBObjectNotFoundException notFound( String vWhat, String vWhich ) {
    return new RBObjectNotFoundException(ErrorCode.RBTAPI056E, new String[] { vWhat, vWhich });
  }

  private RBActivity activity( List vStore, String vActivityName, Date vActivityStartTime, Date vActivityEndTime,
                               Date vActivityLimitTime, boolean vUserInteraction, Map vUserData, RBHost[] vHosts,
                               Object[] vFields ) {
    RBActivityTarget[] targets = new RBActivityTarget[vHosts.length];
    for (int i = 0; i < vHosts.length; i++) {
      targets[i] = (RBActivityTarget) make(RBActivityTarget.class, null, new Object[] { "Host", vHosts[i],
                                                                                        "Aborted", Boolean.FALSE });
    }
    Map fields = pairs(new Object[] { "Name", vActivityName, "StartTime", vActivityStartTime, "EndTime",
        vActivityEndTime, "LimitTime", vActivityLimitTime, "UserInteraction", Boolean.valueOf(vUserInteraction),
        "UserData", vUserData, "Hosts", vHosts, "Targets", targets, "Aborted", Boolean.FALSE });
    fields.putAll(pairs(vFields));
    return (RBActivity) make(RBActivity.class, vStore, fields);
  }

  private boolean[] abort( Object[] vObjects, List vKnown ) {
    boolean[] aborted = new boolean[vObjects.length];
    for (int i = 0; i < vObjects.length; i++) {
      aborted[i] = vKnown.contains(vObjects[i])
                   && Boolean.FALSE.equals(RBObjectHandler.fields(vObjects[i]).put("Aborted", Boolean.TRUE));
      if (aborted[i])
        changed("abort", vObjects[i]);
    }
    return aborted;
  }

  private List targets() {
    List targets = new ArrayList();
    for (Iterator i = activities.iterator(); i.hasNext();) {
      targets.addAll(Arrays.asList((Object[]) RBObjectHandler.fields(i.next()).get("Targets")));
    }
    return targets;
  }

  private Object[] connections( Class vType, String vField, List vFrom, int vOffset, int vLimit ) {
    int end = Math.min(vFrom.size(), vOffset + vLimit);
    Object[] connections = (Object[]) Array.newInstance(vType, Math.max(end - vOffset, 0));
    for (int i = 0; i < connections.length; i++) {
      connections[i] = make(vType, null, new Object[] { vField, vFrom.get(vOffset + i) });
    }
    return connections;
  }

  private RBProfileCreationParams probed( Object[] vFields, String vConfigurationName ) {
    Map fields = pairs(new Object[] { "Status", "probed", "Error", new HashMap(), "Configurations",
        new RBProfileCreationConfiguration[] { (RBProfileCreationConfiguration) make(
            RBProfileCreationConfiguration.class, null, new Object[] { "Name", vConfigurationName }) },
        "AvailLinuxBaseSoftwareClusters", new RBLinuxBaseSoftwareCluster[0],
        "AvailLinuxSoftwareGroups", new RBLinuxSoftwareGroup[0] });
    fields.putAll(pairs(vFields));
    return (RBProfileCreationParams) make(RBProfileCreationParams.class, null, fields);
  }

  private Map packageFields( RBSoftwarePackageParams vParams ) {
    return pairs(new Object[] { "Name", vParams.getPkgDescr(), "Type", vParams.getFieldMap().get("type"),
        "Content", vParams.getFieldMap().get("content"), "Description", vParams.getPkgDescr(),
        "Comment", vParams.getComment(), "DestinationPath", vParams.getDestPath(), "CommandLine", vParams.getCmdLine(),
        "RemoveFiles", Boolean.valueOf(vParams.isRemoveFiles()), "PatchFiles", Boolean.valueOf(vParams.isSubstKeywords()),
        "SourceFileName", vParams.getSourcePath(), "Scope", scope() });
  }

  /**
   * The name of the boot server that objects are registered on
   */
  private Object scope() {
    return RBObjectHandler.fields(bootServers.get(0)).get("Name");
  }

  private Map counts() {
    return pairs(new Object[] { "Version", VERSION, "StartTime", started, "Trigger", trigger,
        "Hosts", new Integer(hosts.size()), "Templates", new Integer(templates.size()),
        "Activities", new Integer(activities.size()), "OpenActivities", new Integer(openActivities.size()),
        "SystemProfiles", new Integer(profiles.size()), "Configurations", new Integer(configurations.size()),
        "SoftwarePackages", new Integer(packages.size()), "Events", new Integer(events.size()),
        "Calls", new Integer(calls.size()) });
  }

  /**
   * Returns the map of the given field names and values, in their order
   */
  private static Map pairs( Object[] vPairs ) {
    Map fields = new LinkedHashMap();
    for (int i = 0; i < vPairs.length; i += 2) {
      fields.put(vPairs[i], vPairs[i + 1]);
    }
    return fields;
  }

  private String protocol() {
    return secure ? "https://" : "http://";
  }

  /**
   * Whether the stand-in's URL answers on the given host
   */
  private boolean answers( InetAddress vHost ) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(protocol() + vHost.getHostAddress() + ":" + port + "/").openConnection();
      connection.setConnectTimeout(1000);
      connection.setReadTimeout(1000);
      connection.getResponseCode();
      connection.disconnect();
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
