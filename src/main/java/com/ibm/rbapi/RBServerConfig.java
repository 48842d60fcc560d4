package com.ibm.rbapi;

import java.net.InetAddress;

/**
 * This interface represents a RBServerConfig object.
 * A RBServerConfig object contains the server configuration settings
 */
public interface RBServerConfig {
  /**
   * Base directory  
   */  
  public String getBaseDir();
  /**
   * Boot server preboot discovery address
   */
  public String getBootDiscoveryAddress();
  /**
   * Sets Boot server preboot discovery address
   */
  public void setBootDiscoveryAddress( String iPaddress );
  /**
   * Boot server preboot discovery port
   */
  public int getBootDiscoveryPort();
  /**
   * Sets Boot server preboot discovery port
   */
  public void setBootDiscoveryPort( int port );
  /**
   * Whether or not multicast discovery is disabled
   */
  public boolean isBootNoMulticastDiscovery();
  /**
   * Sets whether or not multicast discovery is disabled
   */
  public void setBootNoMulticastDiscovery( boolean noMulticast );
  /**
   * Boot reply limit
   */  
  public int getBootReplyLimit();
  /**
   * Sets the boot reply limit
   */  
  public void setBootReplyLimit( int bootReplyLimit );
  /**
   * Boot reply delay
   */  
  public int getBootReplyDelay();
  /**
   * Sets the boot reply delay
   */  
  public void setBootReplyDelay( int bootReplyDelay );
  /**
   * Maximum number of cached indexed files
   */  
  public int getCachedIndexLimit();
  /**
   * Sets Maximum number of cached indexed files
   */  
  public void setCachedIndexLimit( int cachedIndexLimit );
  /**
   * Data base directory
   */  
  public String getDataDir();
  /**
   * Default group
   */  
  public String getDefaultGroup();
  /**
   * Sets Default group
   */  
  public void setDefaultGroup( String defaultGroup );
  /**
   * Default PXE boot mode
   */  
  public PxeBootMode getDefaultPXEBootMode();
  /**
   * Sets the default PXE boot mode
   */  
  public void setDefaultPXEBootMode( PxeBootMode defaultPXEBootMode );
  /**
   * Default startpage
   */  
  public String getDefaultStartPage();
  /**
   * Sets Default startpage
   */  
  public void setDefaultStartPage( String defaultStartPage );
  /**
   * Whether or not you want to disable bob the bulb.
   */  
  public boolean isDisableBobTheBulb();
  /**
   * Sets Whether or not you want to disable bob the bulb.
   */  
  public void setDisableBobTheBulb( boolean disableBobTheBulb );
  /**
   * Whether or not you want to disable the boot service
   */  
  public boolean isDisableBoot();
  /**
   * Sets Whether or not you want to disable the boot service
   */  
  public void setDisableBoot( boolean disableBoot );
  /**
   * Whether or not you want to disable the contextual menu
   */  
  public boolean isDisableContextualMenu();
  /**
   * Sets Whether or not you want to disable the contextual menu
   */  
  public void setDisableContextualMenu( boolean disableContextualMenu );
  /**
   * Whether or not you want to disable the cookies
   */  
  public boolean isDisableCookies();
  /**
   * Sets Whether or not you want to disable the cookies.
   */  
  public void setDisableCookies( boolean disableCookies );
  /**
   * Whether or not you want to disable DHCP Proxy services.
   */  
  public boolean isDisableDHCPProxy();
  /**
   * Sets Whether or not you want to disable DHCP Proxy services.
   */  
  public void setDisableDHCPProxy( boolean disableDHCPProxy );

  /**
   * Whether or not you want to disable drag and drop
   */  
  public boolean isDisableDragAndDrop();
  /**
   * Sets whether or not you want to disable drag and drop
   */  
  public void setDisableDragAndDrop( boolean disableDragAndDrop );
  /**
   * Whether or not you want to disable the HTTP optimizations
   */  
  public boolean isDisableHTTPOptimizations();
  /**
   * Sets whether or not you want to disable the HTTP optimizations
   */  
  public void setDisableHTTPOptimizations( boolean disableHTTPOptimizations );
  /**
   * Whether or not you want to disable the javascript based drop down menus.
   */  
  public boolean isDisableJsDropDown();
  /**
   * Sets whether or not you want to disable the javascript based drop down menus.
   */  
  public void setDisableJsDropDown( boolean disableJsDropDown );
  /**
   * Whether or not you want to disable NBP services.
   */  
  public boolean isDisableNBP();
  /**
   * Sets whether or not you want to disable NBP services.
   */  
  public void setDisableNBP( boolean disableNBP );
  /**
   * Whether or not you want to disable TCP services.
   */  
  public boolean isDisableTCP();
  /**
   * Sets whether or not you want to disable TCP services.
   */  
  public void setDisableTCP( boolean disableTCP );
  /**
   * MCAST addresses count
   */  
  public int getMCASTAddrCount();
  /**
   * Sets the MCAST addresses count.
   */  
  public void setMCASTAddrCount( int mcastAddrCount );

  /**
   * First MCAST IP address to use
   */
  public InetAddress getFirstMCASTIPAddress();

  /**
   * Sets the first MCAST IP addresses to use.
   */
  public void setFirstMCASTIPAddress( InetAddress firstMCASTIPAddress );
  /**
   * MCAST port
   */  
  public int getMCASTPort();
  /**
   * Sets the MCAST port.
   */
  public void setMCASTPort( int mcastPort );
  /**
   * Fileserver port
   */
  public int getFileServerPort();
  /**
   * Sets the fileserver port
   */  
  public void setFileServerPort( int fileServerPort );
  /**
   * Global debugging level
   */
  public int getGlobalDebugLevel();
  /**
   * Sets the global debugging level
   */  
  public void setGlobalDebugLevel( int globalDebugLevel );
  /**
   * HTTP administration name
   */
  public String getHttpAdminName();
  /**
   * Http server port number
   */
  public int getHttpServerPort();
  /**
   * Sets the Http server port number
   */
  public void setHttpServerPort( int httpServerPort );
  /**
   * HTTP session timeout
   */
  public int getHttpSessionTimeout();
  /**
   * Sets the HTTP session timeout
   */
  public void setHttpSessionTimeout( int httpSessionTimeout );
  /**
   * Https server port number
   */
  public int getHttpsServerPort();
  /**
   * Sets the Https server port number
   */
  public void setHttpsServerPort( int httpsServerPort );
  /**
   * Network interfaces
   */
  public InetAddress[] getInterfaces();
  /**
   * Sets the network interfaces
   */
  public void setInterfaces( InetAddress[] interfaces );
  /**
   * MaxLogSize
   */
  public int getMaxLogSize();
  /**
   * Sets the MaxLogSize
   */
  public void setMaxLogSize( int maxLogSize );
  /**
   * mTFTP client multicast address
   */
  public InetAddress getMtftpClientsIPAddress();
  /**
   * Sets the mTFTP client multicast address
   */
  public void setMtftpClientsIPAddress( InetAddress mtftpClientsIPAddress );
  /**
   * mTFTP clients port
   */
  public int getMtftpClientsPort();
  /**
   * Sets the mTFTP clients port
   */
  public void setMtftpClientsPort( int mtftpClientsPort );
  /**
   * mTFTP port
   */
  public int getMtftpPort();
  /**
   * Sets the mTFTP port
   */
  public void setMtftpPort( int mtftpPort );
  /**
   * mTFTP start delay
   */
  public int getMtftpStartDelay();
  /**
   * Sets the mTFTP start delay
   */
  public void setMtftpStartDelay( int mtftpStartDelay );
  /**
   * NBP server port number
   */
  public int getNbpServerPort();
  /**
   * Sets the NBP server port number
   */
  public void setNbpServerPort( int nbpServerPort );
  /**
   * Shared dir
   */
  public String getSharedDir();
  /*
   * TFTP port
   */
  public int getTftpPort();
  /**
   * Sets the TFTP port
   */
  public void setTftpPort( int tftpPort );

}
