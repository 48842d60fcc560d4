package com.ibm.rbapi;

/**
 * An interface representing a software package
 */
public interface RBSoftwarePackage {
	
	final String TYPE_RAMD = "ramd";
	final String TYPE_PKG 	= "pkg";
	final String TYPE_FILE = "file";
	
	final String CONTENT_DOS = "dos";
	final String CONTENT_WINPE = "winpe";
	final String CONTENT_LINPE = "linpe";
	final String CONTENT_WINMSI = "win-msi";
	final String CONTENT_LINRPM = "lin-rpm";
	final String CONTENT_SOLPKG = "sol-pkg";
	final String CONTENT_WINDRV = "win-drv";
	final String CONTENT_CMD = "cmd";
	final String CONTENT_PLAIN = "plain";
	
  /**
   * This method will remove this software package from the server
   * @exception RBServerException in case of errors related to the ReadyBoot server
   */
  public void remove() throws RBServerException;
  /**
   * This method will update this software package's attributes to the server.
   * @exception RBServerException in case of errors related to the ReadyBoot server
   * @exception RBObjectNotFoundException when not found
   */
  public void update() throws RBServerException, RBObjectNotFoundException;
  /**
   * This method will refresh this software package's attributes from the server.
   * @exception RBServerException in case of errors related to the ReadyBoot server
   * @exception RBObjectNotFoundException when not found
   */
  public void refresh() throws RBServerException, RBObjectNotFoundException;

  /**
   * Returns the current command line
   */  
  public String getCommandLine();

  /**
   * Sets the current command line
   * @param vCommandLine command line to set
   */  
  public void setCommandLine( String vCommandLine );

  /**
   * Returns the current comment
   */  
  public String getComment();

  /**
   * Sets the current comment
   * @param vComment comment to set
   */  
  public void setComment( String vComment );

    /**
     * Returns the current software package content type
     * @see #CONTENT_DOS
     * @see #CONTENT_WINPE
     * @see #CONTENT_LINPE
     * @see #CONTENT_WINMSI
     * @see #CONTENT_LINRPM
     * @see #CONTENT_SOLPKG
     * @see #CONTENT_WINDRV
     * @see #CONTENT_CMD
     * @see #CONTENT_PLAIN
     */
    public String getContent();

  /**
   * Returns the current description
   */  
  public String getDescription();

  /**
   * Sets the current description
   * @param vDescription description to set
   */  
  public void setDescription( String vDescription );

  /**
   * Returns the current destination path
   */  
  public String getDestinationPath();

  /**
   * Sets the current destination path
   * @param vDestinationPath destination path to set
   */  
  public void setDestinationPath( String vDestinationPath );

  /**
   * Returns the removeFiles property
   */  
  public boolean isRemoveFiles();

  /**
   * Sets removeFiles property
   */  
  public void setRemoveFiles( boolean vRemoveFiles );

  /**
   * Returns the patch property
   */  
  public boolean isPatchFiles();

  /**
   * Sets the patch property
   */  
  public void setPatchFiles( boolean vPatchFiles );

  /**
   * Returns the current source file name
   */  
  public String getSourceFileName();

    /**
     * Returns the current software package type
     * @see #TYPE_RAMD
     * @see #TYPE_PKG
     * @see #TYPE_FILE
     */
    public String getType();

  /**
   * Returns the current scope
   */
  public String getScope();
  
  /**
   * @return a <code>String</code> containing the new scope to apply
   */  
  public String getNewScope();
  
  /**
   * Sets the new scope
   * @param vNewScope a <code>RBBootServer</code>
   */  
  public void setNewScope( RBBootServer vNewScope );
  /**
   * Whether the file is already present on the server or not
   */
  public boolean isOnServer();
  /**
   * Space shared by this and other packages, in KB
   */
  public long getSharedKB();
  /**
   * Space used only by this package, in KB
   */
  public long getUniqueKB();
  /**
   * Compares two software package objects
   */
  public boolean equals( Object softpkg2 );
  /**
   * Returns a hashcode for this object
   */
  public int hashCode();
}
