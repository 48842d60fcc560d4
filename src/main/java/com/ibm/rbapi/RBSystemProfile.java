package com.ibm.rbapi;

/**
 * Instances of this interface are opaque system profile objects
 * that are used by the high level client APIs.
 */
public interface RBSystemProfile
{
	/**
	 * Removes this system profile from the DIR server
	 * @throws RBServerException when an error occurs contacting the server
	 */
	public void remove() throws RBServerException;
	
	/**
	 * Updates the system profile on the DIR server
	 * @throws RBServerException when an error occurs contacting the server
	 * @throws RBObjectNotFoundException when the system profile is not found
	 */
	public void update() throws RBServerException,
		RBObjectNotFoundException;
	
	/**
	 * Refreshes the system profile object in memory
	 * @throws RBServerException when an error occurs contacting the server
	 * @throws RBObjectNotFoundException when the system profile is not found
	 */
	public void refresh() throws RBServerException,
		RBObjectNotFoundException;
	
	/**
	 * Gets the configurations associated with this system profile
	 * @param filterField Field used to filter records
	 * @param filterValue Value used to filter records
	 * @return configurations
	 * @throws RBServerException when an error occurs contacting the server
	 */
	public RBConfigurationRecs getConfigurations(String filterField, String filterValue)
		throws RBServerException;
	
	/**
	 * Gets the operating system images associated with this system profile
	 * @return RBOSImageInfo[] array of operating system image objects
	 * @throws RBServerException when an error occurs contacting the server
	 */
	public RBOSImageInfo[] getImageInfo()
		throws RBServerException;
	
	/**
	 * Gets the CMOS Configuration
	 * @return CMOS Configuraton name
	 */
	public String getCMOSImage();
	
	/**
	 * Gets the profile comment
	 * @return profile comment
	 */
	public String getComment();
	
	/**
	 * Sets the profile comment
	 * @param comment new profile comment
	 */
	public void setComment(String comment);
	
	/**
	 * Gets the profile description
	 * @return profile description
	 */
	public String getDescription();
	
	/**
	 * Sets the profile description
	 * @param description new profile description
	 */
	public void setDescription(String description);
	
	/**
	 * Gets the model
	 * @return profile model
	 */
	public String getModel();
	
	/**
	 * Sets the profile model
	 * @param model new model
	 */
	public void setModel(String model);
	
	/**
	 * Gets the OS codepage
	 * @return OS codepage
	 */
	public String getOSCodePage();
	
	/**
	 * Sets the OS codepage
	 * @param codepage new OS codepage
	 */
	public void setOSCodePage(String codepage);
	
	/**
	 * Gets the OS image name
	 * @return OS image name
	 */
	public String getOSImage();
	
	/**
	 * Gets the OS disk image name
	 * @return OS disk name
	 */
	public String getDiskImage();
	
	/**
	 * Gets the partition count for this OS
	 * @return partition count
	 */
	public int getOSPartitionCount();
	
	/**
	 * Gets the disk count for this OS
	 * @return disk count
	 */
	public int getDiskCount();
	
	/**
	 * Gets the OS type
	 * @return OS type
	 */
	public String getOSType();
	
	/**
	 * Gets a numbered primary partition
	 * @param stage stage of partition
	 * @return partition name
	 */
	public String getPrimaryPartitions(int stage)
		throws RBObjectNotFoundException;
	
	/**
	 * Sets a numbered primary partition
	 * @param stage stage of partition
	 * @param value new partition name
	 */
	public void setPrimaryPartitions(int stage, String value)
		throws RBObjectNotFoundException;
	
	/**
	 * Gets the primary partition list
	 * @return comma delimited list of primary partition names
	 */
	public String getPrimaryPartition();
	
	/**
	 * Gets a numbered logical partition
	 * @param stage stage of partition
	 * @return partition name
	 */
	public String getLogicalPartitions(int stage)
		throws RBObjectNotFoundException;
	
	/**
	 * Sets a numbered logical partition
	 * @param stage stage of partition
	 * @param value new partition name
	 */
	public void setLogicalPartitions(int stage, String value)
		throws RBObjectNotFoundException;
	
	/**
	 * Gets the logical partition list
	 * @return comma delimited list of logical partition names
	 */
	public String getLogicalPartition();
	
	/**
	 * Gets a numbered protected partition
	 * @param stage stage of partition
	 * @return partition name
	 */
	public String getProtectedPartitions(int stage)
		throws RBObjectNotFoundException;
	
	/**
	 * Sets a numbered protected partition
	 * @param stage stage of partition
	 * @param value new partition name
	 */
	public void setProtectedPartitions(int stage, String value)
		throws RBObjectNotFoundException;
	
	/**
	 * Gets the protected partition list
	 * @return comma delimited list of protected partition names
	 */
	public String getProtectedPartition();
	
	/**
	 * Gets the sysprep image
	 * @return sysprep image name
	 */
	public String getSysPrep();
	
	/**
	 * Gets the primary partition list
	 * @return comma delimeted list of primary partition names
	 */
	public String getPrimaryPartition1();
	
	/**
	 * Gets the primary partition list
	 * @return comma delimeted list of primary partition names
	 */
	public String getPrimaryPartition2();
	
	/**
	 * Gets the logical partition list
	 * @return comma delimeted list of logical partition names
	 */
	public String getLogicalPartition1();
	
	/**
	 * Gets the logical partition list
	 * @return comma delimeted list of logical partition names
	 */
	public String getLogicalPartition2();
	
	/**
	 * Gets the protected partition list
	 * @return comma delimeted list of protected partition names
	 */
	public String getProtectedPartition1();
	
	/**
	 * Gets the protected partition list
	 * @return comma delimeted list of protected partition names
	 */
	public String getProtectedPartition2();
	
	/**
	 * Gets the system category for this OS stage
	 * @return system category
	 */
	public String getSystemCategory0();
	
	/**
	 * Sets the system category for this OS stage
	 * @param category new system category
	 */
	public void setSystemCategory0(String category);
	
	/**
	 * Gets the system category for this OS stage
	 * @return system category
	 */
	public String getSystemCategory1();
	
	/**
	 * Sets the system category for this OS stage
	 * @param category new system category
	 */
	public void setSystemCategory1(String category);
	
	/**
	 * Gets the system category for this OS stage
	 * @return system category
	 */
	public String getSystemCategory2();
	
	/**
	 * Sets the system category for this OS stage
	 * @param category new system category
	 */
	public void setSystemCategory2(String category);
	
	/**
	 * Gets the system category for this OS stage
	 * @return system category
	 */
	public String getSystemCategory3();
	
	/**
	 * Sets the system category for this OS stage
	 * @param category new system category
	 */
	public void setSystemCategory3(String category);
	
	/**
	 * Gets the scope for this system profile
	 * @return scope for this system profile
	 */
	public String getScope();
	
	/**
	 * Gets the new scope for this system profile
	 * @return scope for this system profile
	 */
	public String getNewScope();
	
	/**
	 * Sets the scope for this system profile
	 * @param bootServer boot server object containing new scope name
	 */
	public void setNewScope(RBBootServer bootServer);
	
	/**
	 * Checks to see if system profile exists on a boot server
	 * @return true if system profile exists on a boot server
	 */
	public boolean isOnServer();
	
	/**
	 * Gets the shared size in KiloBytes
	 */
	public long getSharedKB();
	
	/**
	 * Gets the unique size in KiloBytes
	 */
	public long getUniqueKB();
	
	/**
	 * Declaring equals here adds no obligation, since every implementation inherits it from
	 * Object. Profiles compared or stored in hash-based collections rely on the implementation's
	 * own equality.
	 */
	public boolean equals(Object o);
	/**
	 * Under the Object contract, an implementation that overrides equals must also override
	 * hashCode so that equal profiles give equal hash codes.
	 */
	public int hashCode();
}
