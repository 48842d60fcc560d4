/*
 * Holds the parameters for a profile creation, as returned by RBServer.probeToolkitProfile and
 * probeUnattendedProfile and passed back to registerToolkitProfileCreation or
 * registerProfileCreationTemplate. Status, error, configurations and the available Linux clusters
 * and groups are read-only, while the description, comment, folder, flags, system ID and OS
 * partition can be edited between probing and registering.
 */
package com.ibm.rbapi;

import java.util.Map;

public interface RBProfileCreationParams {
   
   public String getStatus();

   public Map    getError() ;
   
   public String getDescription() ;
   
   public void   setDescription( String description );
   
   public String getComment()  ;
   
   public void   setComment( String comment );

   public String getInstallSourceFolder() ;
   
   public void   setInstallSourceFolder( String installSourceFolder );

   public boolean isAllowNoSysprep()  ;
   
   public void    setAllowNoSysprep( boolean allowNoSysprep );

   public boolean isForceCompleted()  ;
   
   public void    setForceCompleted( boolean forceCompleted );
   
   /**
    * These three arrays have no setters, so callers can only read the choices the probe produced.
    */
   public RBProfileCreationConfiguration[] getConfigurations()    ;

   public RBLinuxBaseSoftwareCluster[] getAvailLinuxBaseSoftwareClusters()    ;
   
   public RBLinuxSoftwareGroup[]       getAvailLinuxSoftwareGroups()    ;
   
   public String  getSysID();
   
   public void    setSysID( String sysID );
   
   public int     getOSPart();
   
   public void    setOSPart( int osPart );
   
}
