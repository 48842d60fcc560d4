package com.ibm.rbapi;

/**
 * This interface represents a software package object on the RembootWEB componentized server.  An object of this type
 * stores its definitions on the remboot server and in this sense it access the information on the server each time the
 * application calls an interface method.  If the underlying definition on the server is changed, then the objects will
 * be invalidated; nevertheless you can refresh the configuration definition of the object by invoking the <b>refresh</b>
 * method.
 */

public interface RBSoftwarePackage {
    // Static fields

    public static final String TYPE_RAMD = "ramd";
    /**
     * These static final String constants are compile-time constants, so their values are copied
     * into the classes that use them. After changing a value, recompile those classes too. Compare
     * with equals, not ==.
     */
    public static final String TYPE_PKG = "pkg";
    public static final String TYPE_FILE = "file";
    public static final String TYPE_MULTI = "multi";
    /**
     * The CONTENT_ values are all lower case and some contain hyphens. String equals is
     * case-sensitive, so matches must use exactly these spellings.
     */
    public static final String CONTENT_DOS = "dos";
    public static final String CONTENT_WINPE = "winpe";
    public static final String CONTENT_WINPE2 = "winpe2";
    public static final String CONTENT_LINPE = "linpe";
    public static final String CONTENT_WINMSI = "win-msi";
    public static final String CONTENT_LINRPM = "lin-rpm";
    public static final String CONTENT_SOLPKG = "sol-pkg";
    public static final String CONTENT_WINDRV = "win-drv";
    public static final String CONTENT_WINFIX = "win-fix";
    public static final String CONTENT_WINLANG = "win-lang";
    public static final String CONTENT_CMD = "cmd";
    public static final String CONTENT_PLAIN = "plain";

    //
    // Refresh fields
    //

    void refresh() throws RBServerException, RBObjectNotFoundException;

    //
    // Get type field
    //

    String getType();

    //
    // Get content field
    //

    String getContent();

    //
    // Reload field
    //

    String getDescription();

    //
    // Set field
    //

    void setDescription(String description);

    //
    // Update
    //

    void update() throws RBServerException, RBObjectNotFoundException;

    //
    // Reload field
    //

    String getDestinationPath();

    //
    // Set field
    //

    void setDestinationPath(String destinationPath);

    //
    // Reload field
    //

    boolean isPatchFiles();

    //
    // Set field
    //

    void setPatchFiles(boolean patchFiles);

    //
    // Reload field
    //

    boolean isRemoveFiles();

    //
    // Set field
    //

    void setRemoveFiles(boolean removeFiles);

    //
    // Reload field
    //

    String getCommandLine();

    //
    // Set field
    //

    void setCommandLine(String commandLine);

    //
    // Reload field
    //

    String getSourceFileName();

    /**
     * getSourceFileName above has no setter in this interface, but the comment field can be both
     * read and written.
     */
    String getComment();

    //
    // Set field
    //
    void setComment(String comment);

    //
    // Remove
    //

    void remove() throws RBServerException;

    //
    // Get scope field
    //

    String getScope();

    //
    // Get new scope field
    //

    String getNewScope();

    //
    // Set field
    //

    void setNewScope(RBBootServer server);

    //
    // Reload field
    //

    boolean isOnServer(boolean force);

    /**
     * Overload without the force flag. Callers that need the forced behaviour must call
     * isOnServer(boolean) explicitly.
     */
    boolean isOnServer();

    //
    // Get shared KB field
    //

    long getSharedKB();

    //
    // Get unique KB field
    //

    long getUniqueKB();

    //
    // Get binding rules
    //

    RBSoftBindingRuleRecs getBindingRules(String scope, String rbType) throws RBServerException;

    //
    // Add binding rule
    //

    void addBindingRule(String adminGroup, RBOSDeploymentTemplate OSDeploymentTemplate,
            RBSystemProfile systemProfile, RBConfiguration configuration, String model, String userCat1,
            String userCat2, String userCat3, String userCat4, String freeTextCondition, String osType,
            String osVersion, String osLanguage, String osArchitecture) throws RBServerException, RBObjectNotFoundException;

    //
    // Compare packages
    //

    boolean equals(Object rightObj);

    /**
     * Must stay consistent with equals: packages that equals reports as equal must return the same
     * hash code, or hash-based collections will misbehave.
     */
    int hashCode();
} // RBSoftwarePackage
