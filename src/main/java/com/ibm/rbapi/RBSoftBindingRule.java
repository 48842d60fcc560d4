package com.ibm.rbapi;

/**
 * This interface represents a software binding rule object on the RembootWEB componentized server.  An object of this type
 * stores its rules on the remboot server and in this sense it access the information on the server each time the application
 * calls the respective methods of this interface, except for the methods that change entities.  If the underlying rule on the
 * server is changed then the objects will be invalidated; nevertheless you can refresh the rule of the object by invoking the
 * <b>refresh</b> method.
 */

// Note:  The fields referenced represent the attributes of a software binding rule.

public interface RBSoftBindingRule {
    //
    // Refresh
    //

    void refresh() throws RBServerException, RBObjectNotFoundException;

    //
    // Reload field
    //

    String getDescription();

    //
    // Update
    //

    void update() throws RBServerException, RBObjectNotFoundException;

    //
    // Set fields
    //

    void setDescription(String description);

    //
    // Remove
    //

    void remove() throws RBServerException;

    //
    // Check if the rule is bound to the specified package
    //

    boolean isBoundToSoftwarePackage(RBSoftwarePackage pkg);

    //
    // Reload field
    //

    RBOSDeploymentTemplate getOSDeploymentTemplate() throws RBServerException, RBObjectNotFoundException;

    //
    // Set field
    //

    void setOSDeploymentTemplate(RBOSDeploymentTemplate OSDeploymentTemplate);

    //
    // Reload field
    //

    RBSystemProfile getSystemProfile() throws RBServerException, RBObjectNotFoundException;

    //
    // Set field
    //

    void setSystemProfile(RBSystemProfile systemProfile);

    //
    // Reload field
    //

    RBConfiguration getConfiguration() throws RBServerException, RBObjectNotFoundException;

    //
    // Set field
    //

    void setConfiguration(RBConfiguration configuration);

    //
    // Reload field
    //

    String getAdministrativeGroup();

    //
    // Set field
    //

    void setAdministrativeGroup(String admGroup);

    //
    // Reload field
    //

    String getModel();

    //
    // Set field
    //

    void setModel(String model);

    //
    // Reload field
    //

    String getUserCateg0();

    //
    // Set field
    //

    void setUserCateg0(String userCateg);

    //
    // Reload field
    //

    String getUserCateg1();

    //
    // Set field
    //

    void setUserCateg1(String userCateg);

    //
    // Reload field
    //

    String getUserCateg2();

    //
    // Set field
    //

    void setUserCateg2(String userCateg);

    //
    // Reload field
    //

    String getUserCateg3();

    //
    // Set field
    //

    void setUserCateg3(String userCateg);

    //
    // Reload field
    //

    String getFreeTextCondition();

    //
    // Set field
    //

    void setFreeTextCondition(String freeTextCondition);

    //
    // Reload field
    //

    String getOSType();

    //
    // Set field
    //

    void setOSType(String type);

    //
    // Reload field
    //

    String getOSVersion();

    //
    // Set field
    //

    void setOSVersion(String version);

    //
    // Reload field
    //

    String getOSLanguage();

    //
    // Set field
    //

    void setOSLanguage(String language);

    //
    // Reload field
    //

    String getOSArchitecture();

    //
    // Set field
    //

    void setOSArchitecture(String architecture);

    //
    // Reload field
    //

    String getBIOSVersion();

    //
    // Set field
    //

    void setBIOSVersion(String biosVersion);

    //
    // Reload field
    //

    String getPCIDevice();

    //
    // Set field
    //

    void setPCIDevice(String PCIDevice);

    //
    // Reload field
    //

    String getSystemCateg0();

    //
    // Set field
    //

    void setSystemCateg0(String systemCateg);

    //
    // Reload field
    //

    String getSystemCateg1();

    //
    // Set field
    //

    void setSystemCateg1(String systemCateg);

    //
    // Reload field
    //

    String getSystemCateg2();

    //
    // Set field
    //

    void setSystemCateg2(String systemCateg);

    //
    // Reload field
    //

    String getSystemCateg3();

    //
    // Set field
    //

    void setSystemCateg3(String systemCateg);

    //
    // Reload field
    //

    String getBaseBoard();

    //
    // Set field
    //

    void setBaseBoard(String baseBoard);

    //
    // Compare rules
    //

    boolean equals(Object o);

    /**
     * Redeclared next to equals to keep both under the Java contract for implementations: any two
     * rule objects that equals reports as equal must return the same hash code. Without that,
     * hash-based collections such as HashMap and HashSet can store duplicate rules or fail to find
     * one that is present. The hash should therefore come only from values that equals itself
     * compares. A rule's fields can be changed through the setters and refresh, so a rule used as
     * a key should not have those compared values changed while it sits in a hashed collection.
     */
    int hashCode();
} // RBSoftBindingRule
