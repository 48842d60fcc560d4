package com.ibm.rbapi;

import com.ibm.rbapi.exception.ErrorCode;
import com.ibm.rbapi.exception.RBTimeoutException;
import com.ibm.rbapi.onserver.RBLog;
import com.ibm.rbapi.onserver.RBServerImpl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * This class represents a ReadyBoot server
 */
public class RBServer {
  /**
   * Statistics type Boot Threads load
   */
  public static final int STATTYPE_BOOTTHREADLOAD    = 1;
  /**
   * Statistics type File Threads load
   */
  public static final int STATTYPE_FILETHREADLOAD    = 2;
  /**
   * Statistics type TCP Threads load
   */
  public static final int STATTYPE_TCPTHREADLOAD     = 3;
  /**
   * Statistics type Incoming network traffic
   */
  public static final int STATTYPE_TRAFFICIN         = 4;
  /**
   * Statistics type Outgoing network traffic
   */
  public static final int STATTYPE_TRAFFICOUT        = 5;
  /**
   * Statistics type Outgoing mcast network traffic
   */
  public static final int STATTYPE_TRAFFICOUTMCAST   = 6;
  /**
   * Statistics type HostActivityServer
   */
  public static final int STATTYPE_HOSTACTIVITYSERVER  = 7;

  /**
   * Statistics type VMThreadLoad
   */
  public static final int STATTYPE_VMTHREADLOAD      = 8;

  /**
   * Statistics type HostActivityDhcp
   */  
  public static final int STATTYPE_HOSTACTIVITYDHCP  = 9;

  
  /**
   * ReadyBoot server implementation
   */
  private RBServerImpl rbserv;

  /**
   * Instantiates a new <code>RBServer<code> object. 
   * @param vServerHost the IP address or host name of the ReadyBoot server
   * @param vServerPort the HTTP port number of the ReadyBoot server
   * @param vDeploymentType the type of deployment environment
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServer( InetAddress vServerHost, int vServerPort, String vDeploymentType )
         throws RBServerException {
    initRBServer(vServerHost, vServerPort, vDeploymentType, null, null, false);
  }
 
  /**
   * Instantiates a <code>RBServer<code> object. 
   * @param vServerHost the IP address or host name of the ReadyBoot server
   * @param vServerPort the HTTP port number of the ReadyBoot server
   * @param vDeploymentType the type of deployment environment
   * @param isSecure whether or not to use a secure connection
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServer( InetAddress vServerHost, int vServerPort, String vDeploymentType, boolean isSecure )
         throws RBServerException {
    initRBServer(vServerHost, vServerPort, vDeploymentType, null, null, isSecure);
  }

  /**
   * Instantiates a <code>RBServer<code> object. 
   * @param vServerHost the IP address or host name of the ReadyBoot server
   * @param vServerPort the HTTP port number of the ReadyBoot server
   * @param vDeploymentType the type of deployment environment
   * @param vLogLevel the logging level (FINEST to SEVERE). If null, the logging level is left unchanged
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServer( InetAddress vServerHost, int vServerPort, String vDeploymentType, Level vLogLevel )
         throws RBServerException {
    initRBServer(vServerHost, vServerPort, vDeploymentType, vLogLevel, null, false);
  }

  /**
   * Instantiates a <code>RBServer<code> object. 
   * @param vServerHost the IP address or host name of the ReadyBoot server
   * @param vServerPort the HTTP port number of the ReadyBoot server
   * @param vDeploymentType the type of deployment environment
   * @param classLoader the class loader for loading server classes
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServer( InetAddress vServerHost, int vServerPort, String vDeploymentType, URLClassLoader classLoader )
         throws RBServerException {
    initRBServer(vServerHost, vServerPort, vDeploymentType, null, classLoader, false);
  }

  /**
   * Initializes the RBServer.
   * @param vServerHost the IP address or host name of the ReadyBoot server
   * @param vServerPort the HTTP port number of the ReadyBoot server
   * @param vDeploymentType the type of deployment environment
   * @param vLogLevel the logging level (FINEST to SEVERE). If null, the logging level is left unchanged
   * @param classLoader the class loader for loading server classes
   * @param isSecure whether or not to use a secure connection
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  private void initRBServer( InetAddress vServerHost, int vServerPort, String vDeploymentType, Level vLogLevel,
                          URLClassLoader classLoader, boolean isSecure )
          throws RBServerException {
    if (!isSecure) {
        HttpURLConnection connection = null;
        try {
            // Try to get URL of http connection.
            URL url = new URL("http://" + vServerHost.getHostAddress() + ":" + vServerPort);
            System.out.println("Connecting to: " + url.toString());
            connection = (HttpURLConnection)url.openConnection();
            String responseMessage = connection.getResponseMessage();
            if ((connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM)
                    || ((responseMessage != null) && responseMessage.trim().equalsIgnoreCase("Moved Permanently"))) {
                // The connection is being redirected.  Use the Location response
                // header field to determine the URL to use.
                String newUrl = connection.getHeaderField("Location");
                // If the redirection is to use https, then try to
                // establish an https connection.
                if ((newUrl != null) && (newUrl.indexOf("https") >= 0)) {
                    // Parse the new port number from the Location header field.
                    // URL can have ':port#' followed by "/"; without one, the default https port is used
                    String[] urlParts = newUrl.split(":");
                    String portPart = (urlParts.length > 2) ? urlParts[2] : "443";
                    int slashIndex = portPart.indexOf("/");
                    String newport;
                    if (slashIndex > 0)
                        newport = portPart.substring(0, slashIndex).trim();
                    else
                        newport = portPart.trim();
                    // Set other appropriate values.
                    isSecure = true;
                    vServerPort = Integer.parseInt(newport);
                    System.out.println("Using https with port: " + vServerPort);
                }
            }
        } catch (IOException e) {
            // Ignore any errors that occur and just continue.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    String protocol = "http://";
    if (isSecure) {
        try {
            TrustManager tm[] = new TrustManager[] { new RBAPITrustManager() };
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, tm, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new RBAPIHostnameVerifier());
            protocol = "https://";
        } catch (NoSuchAlgorithmException e) {
            throw new RBServerException(e);
        } catch (KeyManagementException e) {
            throw new RBServerException(e);
        }
    }
    // add the server side jar to the class path
    if (classLoader != null) {
      // add it to the given class loader
      try {
         URL rbapiURL = new URL( protocol + vServerHost.getHostAddress() +":"+
                                 String.valueOf(vServerPort) +"/rbapi.onserver.jar" );
         System.out.println("URL is: " + rbapiURL);
         ClassPathModifier.addURL(rbapiURL, classLoader);
      }
      catch(IOException ioEx) {
        throw new RBServerException(ErrorCode.RBTAPI054E, new String[]{vServerHost.getHostAddress(), "rbapi.onserver.jar"}, ioEx);
      }
    } else {
      // add it to the default class path
      try {
         URL rbapiURL = new URL( protocol + vServerHost.getHostAddress() +":"+
                                 String.valueOf(vServerPort) +"/rbapi.onserver.jar" );
         System.out.println("URL is: " + rbapiURL);
         ClassPathModifier.addURL(rbapiURL);
      }
      catch(IOException ioEx) {
        throw new RBServerException(ErrorCode.RBTAPI054E, new String[]{vServerHost.getHostAddress(), "rbapi.onserver.jar"}, ioEx);
      }
    }
    // prepare logging and tracing
    if (vLogLevel != null) {
      Logger logger = RBLog.getInstance();
      logger.setLevel(vLogLevel);
      // also adjust the handlers of the parent logger (e.g. the console handler)
      Logger parent = logger.getParent();
      Handler[] parentHandlers = parent.getHandlers();
      // make output match for any registered handlers
      for(int i=0; i<parentHandlers.length; ++i) {
        parentHandlers[i].setLevel(vLogLevel);
      }
    }
    rbserv = new RBServerImpl(vServerHost, vServerPort, vDeploymentType, isSecure);
  }
  
/**
   * Set the activation trigger for all the connected deployment targets.
   * @param vTrigger pending activation trigger
   */  
public void setTrigger( String vTrigger ) {
    rbserv.setTrigger(vTrigger);
  }

  /**
   * Returns the activation trigger for all the connected deployment targets
   */  
  public String getTrigger() {
    return rbserv.getTrigger();
  }

  /**
   * Returns true when this instance is up and running or
   * false if it doesn't seem to be running
   * @param vTimeout max time to wait for the readyboot container
   *                 to be started
   * @exception RBTimeoutException when server has not been started
   * until the end of the timeout provided
   */
  public boolean isReady( int vTimeout ) throws RBTimeoutException {
    return rbserv.isReady(vTimeout);
  }

  /**
   * Restart this ReadyBoot instance
   */
  public void restart() {
    rbserv.restart();
  }

  /**
   * Returns a RBWebExtensionStatus object indicating whether the
   * Web extension instance is up and running on a certain host.
   * @param vHost the IP address or host name of the machine
   * @return a <code>RBWebExtensionStatus</code> indicating if the
   * Web extension on the target host is up and running
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBWebExtensionStatus isWebExtensionReady( InetAddress vHost ) throws RBServerException {
    return rbserv.isWebExtensionReady(vHost);
  }

  /**
   * Returns the ReadyBoot server's time
   */
  public long getRemboTime() throws RBServerException {
    return rbserv.getRemboTime();
  }

  /**
   * Returns the URL of the OS Console served by the Web Extension for the specified host
   * @param vHost Attributes of the host that will use this URL
   * @param vRBServerExtensionDeploymentName the Web Extension's deployment name.
   * @return The URL of the OS Console served by the Web Extension for the specified host
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public String getConsoleUrl( InetAddress vHost, String vRBServerExtensionDeploymentName )
                                                                throws RBServerException {
    return rbserv.getConsoleUrl(vHost, vHost, vRBServerExtensionDeploymentName);
  }

  /**
   * Returns the URL of the OS Console served by the Web Extension for the specified host
   * @param vHost Attributes of the host that will use this URL
   * @param vRBServerExtensionHost the machine running the Web Extension
   * @param vRBServerExtensionDeploymentName the Web Extension's deployment name.
   * @return The URL of the OS Console served by the Web Extension for the specified host
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public String getConsoleUrl( InetAddress vHost, InetAddress vRBServerExtensionHost, String vRBServerExtensionDeploymentName )
                                                                throws RBServerException {
    return rbserv.getConsoleUrl(vHost, vRBServerExtensionHost, vRBServerExtensionDeploymentName);
  }

  /**
   * Returns the whole ReadyBoot Server status
   * @return an <code>RBServerStatus</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerStatus getStatus() throws RBServerException {
    return rbserv.getStatus();
  }

  /**
   * Returns an array of established session connections
   * @param vOffset starting connection
   * @param vLimit maximum number of connections to return
   * @return an array of <code>RBServerSessionConn</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerSessionConn[] getSessionConnections( int vOffset, int vLimit )
                                                            throws RBServerException {
    return rbserv.getSessionConnections(vOffset, vLimit);
  }

  /**
   * Returns an array of active TCP connections
   * @param vOffset starting connection
   * @param vLimit maximum number of connections to return
   * @return an array of <code>RBServerTCPConn</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerTCPConn[] getTCPConnections( int vOffset, int vLimit )
                                                            throws RBServerException {
    return rbserv.getTCPConnections(vOffset, vLimit);
  }
  
  /**
   * Returns an array of active MCAST connections
   * @param vOffset starting connection
   * @param vLimit maximum number of connections to return
   * @return an array of <code>RBServerMCASTConn</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerMCASTConn[] getMCASTConnections( int vOffset, int vLimit )
                                                            throws RBServerException {
    return rbserv.getMCASTConnections(vOffset, vLimit);
  }  

  /**
   * Returns a history of statistics data available in the server
   * @return an array of integers with every array's entry containing one data range
   * @param vStatType statistics type to return
   * @param vStatDate data start date
   * @param vRange time per each data return
   * @param vPurgeInterval oldest data to keep in the server
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public int[] getActHistory(int vStatType, Date vStatDate, long vRange, long vPurgeInterval )
                                                            throws RBServerException {
    return rbserv.getActHistory(vStatType, vStatDate, vRange, vPurgeInterval);
  }

  /**
   * Returns an array of blacklisted devices
   * @return an array of <code>RBServerBlackDev</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerBlackDev[] getBlackListedDevices() throws RBServerException {
    return rbserv.getBlackListedDevices();
  }

  /**
   * Add a blacklisted device
   * @param vVendid device vendor id
   * @param vDevid device id
   * @param vSubdevid subdevice id
   * @param vOS blacklist options
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public void addBlackListedDevice( int vVendid, int vDevid, int vSubdevid, RBBlackListOptions vOS )
                                                                  throws RBServerException {
    rbserv.addBlackListedDevice(vVendid, vDevid, vSubdevid, vOS);
  }

  /**
   * Returns an array of blacklisted models
   * @return an array of <code>RBServerBlackMod</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerBlackMod[] getBlackListedModels() throws RBServerException {
    return rbserv.getBlackListedModels();
  }

  /**
   * Add a blacklisted model
   * @param vVMModel model name
   * @param vOS blacklist options
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public void addBlackListedModel( String vVMModel, RBBlackListOptions vOS )
                                                        throws RBServerException {
    rbserv.addBlackListedModel(vVMModel, vOS);
  }

  /**
   * Returns the current server configuration
   * @return an <code>RBServerConfig</code>
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBServerConfig getConfig() throws RBServerException {
    return rbserv.getConfig();
  }

  /*
   * Update server configuration
   * @param vRBServerConfig a RBServerConfig object
   */
  public void updateConfig( RBServerConfig vRBServerConfig )
                   throws RBServerException {
    rbserv.updateConfig(vRBServerConfig);
  }

  /**
   * Get all defined System Profiles matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBSystemProfile interface
   * @return Returns an <code>RBSystemProfileRecs</code> object containing the retrieved
   * SystemProfile objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBSystemProfileRecs getSystemProfiles( String vWhere, String vOrderBy )
                            throws RBServerException {
    return rbserv.getSystemProfiles(vWhere, vOrderBy);
  }

  /**
   * Updates the specified system profile in the server
   * @param vRBSystemProfile system profile to update
   */
  public void updateSystemProfile( RBSystemProfile vRBSystemProfile )
                   throws RBServerException, RBObjectNotFoundException {
    vRBSystemProfile.update();
  }

  /**
   * Removes the specified system profile from the server
   * @param vRBSystemProfile system profile to remove
   */
  public void removeSystemProfile( RBSystemProfile vRBSystemProfile )
                                                   throws RBServerException {
    vRBSystemProfile.remove();
  }

  /**
   * Get all defined Software Packages matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBSoftwarePackage interface
   * @return Returns an <code>RBSoftwarePackageRecs</code> object containing the retrieved
   * Software Package objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBSoftwarePackageRecs getSoftwarePackages( String vWhere, String vOrderBy )
                                         throws RBServerException {
    return rbserv.getSoftwarePackages(vWhere, vOrderBy);
  }

  /**
   * Updates the specified software package in the server
   * @param vRBSoftwarePackage software package to update
   */
  public void updateSoftwarePackage( RBSoftwarePackage vRBSoftwarePackage )
                   throws RBServerException, RBObjectNotFoundException {
    vRBSoftwarePackage.update();
  }

  /**
   * Removes the specified software package from the server
   * @param vRBSoftwarePackage software package to remove
   */
  public void removeSoftwarePackage( RBSoftwarePackage vRBSoftwarePackage )
                                                   throws RBServerException {
    vRBSoftwarePackage.remove();
  }

  /**
   * Get all defined Boot Servers matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBBootServer interface
   * @return Returns an <code>RBBootServerRecs</code> object containing the retrieved
   * Boot Server objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBBootServerRecs getBootServers( String vWhere, String vOrderBy )
                            throws RBServerException {
    return rbserv.getBootServers(vWhere, vOrderBy);
  }

  /**
   * Get all registered Hosts matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBHost interface
   * @return Returns an <code>RBHostRecs</code> object containing the retrieved
   * Host objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBHostRecs getHosts( String vWhere, String vOrderBy )
                       throws RBServerException {
    return rbserv.getHosts(vWhere, vOrderBy);
  }

  /**
   * Updates the specified host in the server
   * @param vRBHost host to update
   */
  public void updateHost( RBHost vRBHost )
                   throws RBServerException {
    vRBHost.update();
  }

  /**
   * Removes the specified host from the server
   * @param vRBHost host to remove
   */
  public void removeHost( RBHost vRBHost )
                                   throws RBServerException {
    vRBHost.remove();
  }

  /**
   * Registers a new Host with this server.
   * @param vHostName The hostname
   * @param vDomain The DNS domain name
   * @param vAMMID The AMMID
   * @param vClientVersion The client version
   * @return an <code>RBHost</code> object
   */
  public RBHost registerHost( String vHostName, String vDomain, String vAMMID, String vClientVersion )
                              throws RBServerException {
    return rbserv.registerHost(vHostName, vDomain, vAMMID, vClientVersion);
  }

  /**
   * Get activity information from the server
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBActivity interface
   * @return Returns an <code>RBActivityRecs</code> object containing the retrieved
   * activity objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBActivityRecs getActivities(String vWhere, String vOrderBy)
                   throws RBServerException {
    return rbserv.getActivities(vWhere, vOrderBy);
  }

  /**
   * Get Open Activities matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBActivity interface
   * @return Returns an <code>RBActivityRecs</code> object containing the retrieved
   * activity objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBActivityRecs getOpenActivities( String vWhere, String vOrderBy )
    throws RBServerException {
    return rbserv.getOpenActivities(vWhere, vOrderBy);
  }

  /**
   * Create a new activity associated to one host. The activity starts at the current server time,
   * ends one day later and reaches its limit seven days later.
   * @param vActivityName The activity name.   
   * @param vTemplate The template to use for this activity.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vHost target of the activity
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerActivity( String vActivityName, RBActivityTemplate vTemplate, boolean vUserInteraction, Map vUserData, RBHost vHost )
                                                                      throws RBServerException {
    long rbTime = getRemboTime();
    return rbserv.registerActivity(vActivityName, vTemplate, rbTime, (rbTime + 60*60*24), (rbTime + 60*60*24*7), vUserInteraction, false, vUserData, vHost);
  }

  /**
   * Create a new activity associated to one host with more details. The activity starts at the
   * current server time, ends one day later and reaches its limit seven days later.
   * @param vActivityName The activity name.   
   * @param vTemplate The template to use for this activity.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vAllInbound all inbound flag passed to the server
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vHost target of the activity
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerActivity( String vActivityName, RBActivityTemplate vTemplate, boolean vUserInteraction, boolean vAllInbound, Map vUserData, RBHost vHost )
                                                                      throws RBServerException {
    long rbTime = getRemboTime();
    return rbserv.registerActivity(vActivityName, vTemplate, rbTime, (rbTime + 60*60*24), (rbTime + 60*60*24*7), vUserInteraction, vAllInbound, vUserData, vHost);
  } 

  /**
   * Create a new activity associated to one or more hosts, and with related timing attributes.
   * @param vActivityName The activity name.   
   * @param vTemplate The template to use for this activity.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vHosts target of the activity
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerActivity( String vActivityName, RBActivityTemplate vTemplate, boolean vUserInteraction, Map vUserData, RBHost[] vHosts,
                                      Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime )
                                                                      throws RBServerException {
    return rbserv.registerActivity(vActivityName, vTemplate, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, false, vUserData, vHosts);
  }

  /**
   * Create a new activity associated to one or more hosts, and with related timing attributes.
   * @param vActivityName The activity name.   
   * @param vTemplate The template to use for this activity.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vAllInbound all inbound flag passed to the server
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vHosts target of the activity
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  
  public RBActivity registerActivity( String vActivityName, RBActivityTemplate vTemplate, boolean vUserInteraction, boolean vAllInbound, Map vUserData, RBHost[] vHosts,
                                      Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime )
                                                                      throws RBServerException {
    
    return rbserv.registerActivity(vActivityName, vTemplate, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vAllInbound, vUserData, vHosts);
  } 

  /**
   * Create a new open activity.
   * @param vActivityName The activity name.
   * @param vTemplate The template to use for this activity.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerOpenActivity( String vActivityName, RBActivityTemplate vTemplate, boolean vUserInteraction, Map vUserData,
                                          Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime )
                                                                      throws RBServerException {
    return rbserv.registerOpenActivity(vActivityName, vTemplate, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vUserData);
  }

  /**
   * Probe a toolkit profile.
   * @param vToolkitPath the toolkit path
   * @param vTimeout timeout
   * @return an <code>RBProfileCreationParams</code> object
   */
  public RBProfileCreationParams probeToolkitProfile( String vToolkitPath, int vTimeout )
                                throws RBServerException, RBTimeoutException {
    return rbserv.probeToolkitProfile(vToolkitPath, vTimeout);
  }

  /**
   * Register a new activity to create a profile from a toolkit.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vRBProfileCreationParams a RBProfileCreationParams returned from probeToolkitProfile method
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerToolkitProfileCreation( String vActivityName, boolean vUserInteraction,
                                                    Map vUserData, RBProfileCreationParams vRBProfileCreationParams,
                                                    Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime )
                                                                      throws RBServerException {
    return rbserv.registerToolkitProfileCreation( vActivityName, vActivityStartTime,
                                                  vActivityEndTime, vActivityLimitTime,
                                                  vUserInteraction,
                                                  vUserData, vRBProfileCreationParams );
  }

  /**
   * Probe a remote host in preparation for Profile Creation.
   * @param vHost host to probe
   * @param vOSType the Operating System to probe
   * @param vConfigurationSectionName configuration section name
   * @param vTimeout timeout
   * @return an <code>RBProfileCreationParams</code> object
   */
  public RBProfileCreationParams probeUnattendedProfile( RBHost vHost, String vOSType, String vConfigurationSectionName, int vTimeout )
                                throws RBServerException, RBTimeoutException {
    return rbserv.probeUnattendedProfile(vHost, vOSType, vConfigurationSectionName, vTimeout);
  }

  /**
   * Probe preparation for Software Package Creation.
   * @param vActivitySourceHost host to probe
   * @param vRBSoftwarePackageParams a RBSoftwarePackageParams object
   * @param vProbeTimeout timeout
   * @return an <code>RBActivityTargetResults</code> object
   */
  public RBActivityTargetResults probeSoftwarePackageCreation( RBHost vActivitySourceHost,
                                                            RBSoftwarePackageParams vRBSoftwarePackageParams,
                                                            int vProbeTimeout
                                                          )
                                                            throws RBServerException, RBTimeoutException {
    return rbserv.probeSoftwarePackageCreation(vActivitySourceHost, vRBSoftwarePackageParams, vProbeTimeout);

  }

  /**
   * Register a new activity to create a software package.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivityTargets Targets of the activity
   * @param vRBSoftwarePackageParams a RBSoftwarePackageParams object
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerSoftwarePackageCreationActivity( String vActivityName, boolean vUserInteraction,
                                              Map vUserData, RBHost[] vActivityTargets, RBSoftwarePackageParams vRBSoftwarePackageParams,
                                              Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) throws RBServerException {
    return rbserv.registerSoftwarePackageCreationActivity(vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vUserData, vActivityTargets, vRBSoftwarePackageParams);
  } 

  /**
   * Register a new activity to create a software package.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivityTarget Target of the activity
   * @param vRBSoftwarePackageParams a RBSoftwarePackageParams object
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerSoftwarePackageCreationActivity( String vActivityName, boolean vUserInteraction,
                                              Map vUserData, RBHost vActivityTarget, RBSoftwarePackageParams vRBSoftwarePackageParams,
                                              Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) throws RBServerException {
    return rbserv.registerSoftwarePackageCreationActivity(vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vUserData, new RBHost[]{vActivityTarget}, vRBSoftwarePackageParams);
  } 

  /**
   * Register a new activity to export a RAD database.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivityTarget Target of the activity
   * @param vRADDBPath database path
   * @param vSystemProfiles array of <code>RBSystemProfile</code>
   * @param vSoftwarePackages array of <code>RBSoftwarePackage</code>
   * @param vActivityTemplates array of <code>RBActivityTemplate</code>
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerRADExportActivity( String vActivityName, boolean vUserInteraction,
                                               Map vUserData, RBHost vActivityTarget, String vRADDBPath,
                                               RBSystemProfile[] vSystemProfiles, RBSoftwarePackage[] vSoftwarePackages, RBActivityTemplate[] vActivityTemplates,
                                               Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) throws RBServerException {
    return rbserv.registerRADExportActivity(vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vUserData, vActivityTarget, vRADDBPath, vSystemProfiles, vSoftwarePackages, vActivityTemplates);
  }


  /**
   * Register a new activity to import a RAD database.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivityTarget Target of the activity
   * @param vRADDBPath database path
   * @param vRADDBSourceType type of database source
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerRADImportActivity( String vActivityName, boolean vUserInteraction,
                                               Map vUserData, RBHost vActivityTarget, String vRADDBPath,
                                               int vRADDBSourceType,
                                               Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) throws RBServerException {
    return rbserv.registerRADImportActivity(vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vUserData, vActivityTarget, vRADDBPath, vRADDBSourceType, false);
  }

  /**
   * Register a new activity to import a RAD database.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivityTarget Target of the activity
   * @param vRADDBPath database path
   * @param vRADDBSourceType type of database source
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @param vLinkedCopyInSIS linked copy flag passed to the server
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerRADImportActivity( String vActivityName, boolean vUserInteraction,
                                               Map vUserData, RBHost vActivityTarget, String vRADDBPath,
                                               int vRADDBSourceType,
                                               Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime,
                                               boolean vLinkedCopyInSIS ) throws RBServerException {
    return rbserv.registerRADImportActivity(vActivityName, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vUserInteraction, vUserData, vActivityTarget, vRADDBPath, vRADDBSourceType, vLinkedCopyInSIS);
  }

  /**
   * Register a new activity to copy objects.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vActivityTemplates array of <code>RBActivityTemplate</code>
   * @param vSystemProfiles array of <code>RBSystemProfile</code>
   * @param vSoftwarePackages array of <code>RBSoftwarePackage</code>
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerObjectCopyActivity( String vActivityName, boolean vUserInteraction,
                                                RBActivityTemplate[] vActivityTemplates, RBSystemProfile[] vSystemProfiles, RBSoftwarePackage[] vSoftwarePackages,
                                                Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) throws RBServerException {
    return rbserv.registerObjectCopyActivity(vActivityName, vUserInteraction, vActivityTemplates, vSystemProfiles, vSoftwarePackages, vActivityStartTime, vActivityEndTime, vActivityLimitTime, false);
  }

    /**
     * Register a new activity to copy objects.
     * @param vActivityName The activity name.
     * @param vUserInteraction Whether or not the target of the activity can be interacted with.
     * @param vActivityTemplates array of <code>RBActivityTemplate</code>
     * @param vSystemProfiles array of <code>RBSystemProfile</code>
     * @param vSoftwarePackages array of <code>RBSoftwarePackage</code>
     * @param vActivityStartTime the start date/time for the activity.
     * @param vActivityEndTime the end date/time for the activity.
     * @param vActivityLimitTime the limit date/time for the activity.
     * @param vLinkedCopy linked copy flag passed to the server
     * @return an <code>RBActivity</code> object
     */
    public RBActivity registerObjectCopyActivity( String vActivityName, boolean vUserInteraction,
                                                  RBActivityTemplate[] vActivityTemplates, RBSystemProfile[] vSystemProfiles, RBSoftwarePackage[] vSoftwarePackages,
                                                  Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime,
                                                  boolean vLinkedCopy) throws RBServerException {
      return rbserv.registerObjectCopyActivity(vActivityName, vUserInteraction, vActivityTemplates, vSystemProfiles, vSoftwarePackages, vActivityStartTime, vActivityEndTime, vActivityLimitTime, vLinkedCopy);
    }
  
  /**
   * Register a new activity to create a boot CD.
   * @param vActivityName The activity name.
   * @param vUserInteraction Whether or not the target of the activity can be interacted with.
   * @param vUserData A set of user defined arbitrary parameters that can be used to store user's specific info
   * @param vActivitySourceHost target host of the activity
   * @param vActivityStartTime the start date/time for the activity.
   * @param vActivityEndTime the end date/time for the activity.
   * @param vActivityLimitTime the limit date/time for the activity.
   * @return an <code>RBActivity</code> object
   */
  public RBActivity registerBootCDCreationActivity( String vActivityName, boolean vUserInteraction, Map vUserData,
                                                              RBHost vActivitySourceHost, String vCaptureFolder,
                                                              InetAddress vSourceAddress,
                                                              String vAcpiClassName,
                                                              InetAddress vValue1, InetAddress vValue2, InetAddress vValue3,
                                                              boolean vActivityResumable, boolean vTemporaryActivity,
                                                              Date vActivityStartTime, Date vActivityEndTime, Date vActivityLimitTime ) throws RBServerException {
    return rbserv.registerBootCDCreationActivity(vActivityName, vUserInteraction, vUserData, vActivitySourceHost, vCaptureFolder, vSourceAddress, vAcpiClassName, vValue1, vValue2, vValue3, vActivityResumable, vTemporaryActivity, vActivityStartTime, vActivityEndTime, vActivityLimitTime);
  }

  /**
   * Abort the specified activity
   * @param vRBActivities activities to abort
   * @return an array of booleans, one for each activity, specifying whether the activity has been successfully aborted.
   */
  public boolean[] abort( RBActivity[] vRBActivities ) throws RBServerException {
    return rbserv.abort(vRBActivities);
  }

  /**
   * Abort the specified activity targets
   * @param vRBActivityTargets activity targets to abort
   * @return an array of booleans, one for each activity target, specifying whether the activity target has been successfully aborted.
   */
  public boolean[] abort( RBActivityTarget[] vRBActivityTargets ) throws RBServerException {
    return rbserv.abort(vRBActivityTargets);
  }

  /**
   * Create a new custom template
   * @param vRBTemplateName Create a RBCustomTemplate using the specified template name
   * @param vTemplateGeneratorPath pathname to create the template
   * @param vTemplateCreationOptions template creation options
   * @return an <code>RBCustomTemplate</code> object
   */
  public RBCustomTemplate registerCustomTemplate( String vRBTemplateName, String vTemplateGeneratorPath, Map vTemplateCreationOptions )
                                                         throws RBServerException {
    return rbserv.registerCustomTemplate(vRBTemplateName, vTemplateGeneratorPath, vTemplateCreationOptions);
  }

  /**
    * Create a new custom template
    * @param vRBTemplateName Create a RBCustomTemplate using the specified template name
    * @param vTemplateGeneratorPath pathname to create the template
    * @param vTemplateCreationOptions template creation options
    * @param vConfigurationName name of a configuration to build the template
    * @return an <code>RBCustomTemplate</code> object
    */
   public RBCustomTemplate registerCustomTemplate( String vRBTemplateName, String vTemplateGeneratorPath, Map vTemplateCreationOptions, String vConfigurationName )
                                                          throws RBServerException {
     return rbserv.registerCustomTemplate(vRBTemplateName, vTemplateGeneratorPath, vTemplateCreationOptions, vConfigurationName);
   }

  /**
   * Create a preboot executable template
   * @param vRBTemplateName name of the template to create
   * @param vTemplateDescription template description
   * @param vPrebootExecutablePath preboot executable path
   * @param vTemplateOptions options to pass to preboot executable
   * @param vIsProgram program flag
   * @param vEnvironment target operating environment
   * @param vRBFiles array of <code>RBFile</code> objects
   * @param vEnvironmentVariables array of environment variables
   * @param vSourceDisks source disks
   * @return an <code>RBPrebootExecuteTemplate</code> object
   */
  public RBPrebootExecuteTemplate registerPrebootExecuteTemplate( String vRBTemplateName, String vTemplateDescription, String vPrebootExecutablePath,
                                                                  String vTemplateOptions, boolean vIsProgram, int vEnvironment, RBFile[] vRBFiles, String[] vEnvironmentVariables, Map vSourceDisks )
                                                                      throws RBServerException {
    return rbserv.registerPrebootExecuteTemplate(vRBTemplateName, vTemplateDescription, vPrebootExecutablePath, vTemplateOptions, vIsProgram, vEnvironment, vRBFiles, vEnvironmentVariables, vSourceDisks);
  }

  /**
   * Create a preboot executable template
   * @param vRBTemplateName name of the template to create
   * @param rbsp software package to use
   * @param vTemplateOptions options to pass to preboot executable
   * @param vIsProgram program flag
   * @param vEnvironment target operating environment
   * @param vRBFiles array of <code>RBFile</code> objects
   * @param vEnvironmentVariables array of environment variables
   * @param vSourceDisks source disks
   * @return an <code>RBPrebootExecuteTemplate</code> object
   */
  public RBPrebootExecuteTemplate registerPrebootExecuteTemplate( String vRBTemplateName, RBSoftwarePackage rbsp, String vTemplateOptions, boolean vIsProgram, int vEnvironment, RBFile[] vRBFiles, String[] vEnvironmentVariables, Map vSourceDisks )
                                                                      throws RBServerException {
    return rbserv.registerPrebootExecuteTemplate(vRBTemplateName, rbsp, vTemplateOptions, vIsProgram, vEnvironment, vRBFiles, vEnvironmentVariables, vSourceDisks);
  }

  /**
   * Create a ReadyBoot OS deployment Template
   * @param vRBTemplateName name of the OS deployment template to create
   * @param vConfiguration ReadyBoot Configuration to use
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBOSDeploymentTemplate registerOSDeploymentTemplate( String vRBTemplateName, RBConfiguration vConfiguration )
                                throws RBServerException {
    return rbserv.registerOSDeploymentTemplate(vRBTemplateName, vConfiguration);
  }

  /**
   * Create a ReadyBoot OS restore Template
   * @param vRBTemplateName name of the OS restore template to create
   * @param vIsImageRestore image restore flag
   * @param vSimulateDiskCopy simulate disk copy flag
   * @param vWipe wipe flag
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBOSRestoreTemplate registerOSRestoreTemplate( String vRBTemplateName, boolean vIsImageRestore, boolean vSimulateDiskCopy, boolean vWipe )
                                throws RBServerException {
    return rbserv.registerOSRestoreTemplate(vRBTemplateName, vIsImageRestore, vSimulateDiskCopy, vWipe);
  }

  /**
   * Create a Host Probe Template
   * @param vRBTemplateName name of the Host Probe template to create
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBHostProbeTemplate registerHostProbeTemplate( String vRBTemplateName )
                           throws RBServerException {
    return rbserv.registerHostProbeTemplate(vRBTemplateName);
  }

  /**
   * Create a Profile Creation Template
   * @param vRBTemplateName name of the Profile Creation template to create
   * @param vProfileCreationParams the profile creation parameters
   * @param vDebug whether or not a debug execution is asked
   * @param vLaunchGUIAtReboot whether or not the GUI execution is asked
   * @param vForeground whether or not a foreground execution is asked
   * @param vDisableRBAgent whether or not to disable the ReadyBoot agent
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBProfileCreationTemplate registerProfileCreationTemplate( String vRBTemplateName, RBProfileCreationParams vProfileCreationParams,
                                       boolean vDebug,  boolean vLaunchGUIAtReboot, boolean vForeground, boolean vDisableRBAgent )
                                throws RBServerException {
    return rbserv.registerProfileCreationTemplate(vRBTemplateName, vProfileCreationParams, vDebug, vLaunchGUIAtReboot, vForeground, vDisableRBAgent);
  }

  /**
   * Create a Image Capture Template
   * @param vRBTemplateName name of the Image Capture template to create
   * @param vCompressImage whether or not compression is asked
   * @param vBackImageToRootBuilder whether or not backup of the image is asked
   * @param vDebug whether or not a debug execution is asked
   * @param vDisableRBAgent whether or not to disable the ReadyBoot agent
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBImageCaptureTemplate registerImageCaptureTemplate( String vRBTemplateName, boolean vCompressImage,
                                                              boolean vBackImageToRootBuilder, boolean vDebug, boolean vDisableRBAgent )
                                throws RBServerException {
    return rbserv.registerImageCaptureTemplate(vRBTemplateName, vCompressImage, vBackImageToRootBuilder, vDebug, vDisableRBAgent);
  }

  /**
   * Create a Installed Files Probe Template
   * @param vRBTemplateName name of the Installed Files Probe template to create
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBInstFilesProbeTemplate registerInstFilesProbeTemplate( String vRBTemplateName )
                                 throws RBServerException {
    return rbserv.registerInstFilesProbeTemplate(vRBTemplateName);
  }

  /**
   * Create a Device Blanking Template
   * @param vRBTemplateName name of the Device Blanking template to create
   * @param vProgressPageSeconds device blanking values
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBDeviceBlankingTemplate registerDeviceBlankingTemplate( String vRBTemplateName, int[] vProgressPageSeconds )
                                   throws RBServerException {
    return rbserv.registerDeviceBlankingTemplate(vRBTemplateName, vProgressPageSeconds);
  }

  /**
   * Removes the specified template
   * @param vRBActivityTemplate Activity Template to remove
   * @param vRemoveAssociatedActivityWorkSpaceFromRootBuilder remove (true) or not (false) the
   * work directories associated with this template
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public void removeTemplate( RBActivityTemplate vRBActivityTemplate, boolean vRemoveAssociatedActivityWorkSpaceFromRootBuilder )
                                throws RBServerException {
    rbserv.removeTemplate(vRBActivityTemplate, vRemoveAssociatedActivityWorkSpaceFromRootBuilder);
  }

  /**
   * Get all defined Activity Templates matching certain search criteria
   * @param vWhere a String id
   * @return Returns an <code>RBActivityTemplateRecs</code> object containing the retrieved
   * Activity Template objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBActivityTemplateRecs getTemplates( String vWhere )
                                                  throws RBServerException {
      return rbserv.getTemplates(vWhere);
  }

  /**
   * Get all defined Activity Templates matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBActivityTemplate interface
   * @return Returns an <code>RBActivityTemplateRecs</code> object containing the retrieved
   * Activity Template objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBActivityTemplateRecs getTemplates( String vWhere, String vOrderBy )
                                                 throws RBServerException {
      return rbserv.getTemplates(vWhere, vOrderBy);
  }

  /**
   * Get all defined Activity Configurations matching certain search criteria
   * @param vWhere a String id
   * @param vOrderBy one of the fields of the RBConfiguration interface
   * @return Returns an <code>RBConfigurationRecs</code> object containing the retrieved
   * Activity Configuration objects
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public RBConfigurationRecs getConfigurations( String vWhere, String vOrderBy )
                                                 throws RBServerException {
      return rbserv.getConfigurations(vWhere, vOrderBy);
  }

  /**
   * Updates the specified configuration in the server
   * @param vRBConfiguration configuration to update
   */
  public void updateConfiguration( RBConfiguration vRBConfiguration )
                   throws RBServerException, RBObjectNotFoundException {
    vRBConfiguration.update();
  }

  /**
   * Returns all events occuring on the ReadyBoot server after a specified time
   * @param vFrom time
   */
  public RBEvent[] getEvents( Date vFrom )
                   throws RBServerException {
    return rbserv.getEvents(vFrom);
  }

  /**
   * Returns array of two strings. First contains
   * the API version, second contains server version.
   */
  public String[] getVersions() {
      String[] versions = new String[2];
      versions[0] = "5.1.0.3.025.37";
      versions[1] = rbserv.getVersion();
    return versions;
  }

  /**
   * Reset all start pages.
   */
  public int resetAllStartPages() throws RBServerException {
      return rbserv.resetAllStartPages();
  }

  /**
   * Returns a string containing ReadyBoot Server statistics.
   */
  public String getStatistics(){
      return rbserv.getStatistics();
  }

}
