package com.ibm.rbapi;

import com.ibm.rbapi.exception.ErrorCode;
import com.ibm.rbapi.exception.RBRuntimeException;

import java.util.HashMap;
import java.util.Map;

/**
 * Software package creation parameters
 */
public class RBSoftwarePackageParams {
   /**
    * Kept outside fieldMap, so getFieldMap never carries the source path. An object built from a
    * map starts with it null until setSourcePath is called.
    */
   private String sourcePath;

	/**
	 * Holds every other setting, keyed by the constants below. Values are String, except FLAGS
	 * (Integer), NO_RULES (Boolean) and STAGE_NUMBER (Integer or String), and the getters cast to
	 * those types.
	 */
	private Map fieldMap;
	/**
	 * These strings are the map keys themselves; a map given to newSoftwarePackageParams must use
	 * the same names for the getters to find its entries.
	 */
	private static final String TYPE = "type";
	private static final String CONTENT = "content";
	private static final String PKG_DESCRIPTION = "descr";
	private static final String COMMENT = "comment";
	private static final String DESTINATION_PATH = "dest";
	private static final String COMMAND_LINE = "cmdline";
	private static final String NO_RULES = "norules";
	private static final String FLAGS = "flags";
	private static final String STAGE_NUMBER = "seqid";
	private static final String PKG_FILENAME = "pkgname";
	private static final String MSI_FILENAME = "filename";
	private static final String KERNEL_NAME = "kernelname";
	private static final String RAMDISK_NAME = "ramdiskname";
	private static final String VENDOR = "vendor";
	private static final String DRIVER_CLASS = "class";
	private static final String DRIVER_VERSION = "version";
	private static final String MSI_FILENAME_LIST = "msifiles";
	private static final String PRODUCT_NAME = "prodname";
	private static final String PRODUCT_VERSION = "prodver";

   /**
    * Private, so objects come only from the factories or newSoftwarePackageParams.
    */
   private RBSoftwarePackageParams()
   {
		this.fieldMap = new HashMap();
	}

	/**
	 * Gets Creates a new parameter object for creating a DOS REM disk.
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 */
	public static RBSoftwarePackageParams newFloppyCreationParams(
		String pkgDescr,
		String comment,
		String sourcePath) {
		// pkgDescr and sourcePath are required: null or empty raises RBTAPI041E naming the missing
		// argument. The same checks open the other factories except the command line one.
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		// Type and content together select the package kind; here "ramd" with "dos", while the PE
		// factories pair "ramd" with "winpe" and "linpe".
		params.setType("ramd");
		params.setContent("dos");
		params.setPkgDescr(pkgDescr);
		// Only this factory turns a null comment into an empty string; the other factories store
		// the comment as given, null included.
		if (comment == null)
			comment = "";
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		return (params);
	}

	/**
	 * Gets Creates a new parameter object for creating a Windows
	 * Preboot Environment (boot disk).
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 */
	public static RBSoftwarePackageParams newWinPECreationParams(
		String pkgDescr,
		String comment,
		String sourcePath) {

		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		params.setType("ramd");
		params.setContent("winpe");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);

		return (params);
	}

	/**
	 * Gets Creates a new parameter object for creating a Linux
	 * Preboot Environment (boot disk).
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 * @param kernelName name of Linux kernel file
	 * @param ramDiskName name of Linux initrd file
	 */
	public static RBSoftwarePackageParams newLinuxPECreationParams(
		String pkgDescr,
		String comment,
		String sourcePath,
		String kernelName,
		String ramDiskName) {

		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		// A null or empty kernel name falls back to "vmlinuz" and a missing ramdisk name to
		// "initrd", so both keys are always set for this kind.
		if (kernelName == null || kernelName.equals("")) {
			kernelName =  "vmlinuz";
		}

		if (ramDiskName == null || ramDiskName.equals("")) {
			ramDiskName = "initrd";
		}

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		params.setType("ramd");
		params.setContent("linpe");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		params.setKernelName(kernelName);
		params.setRamDiskName(ramDiskName);

		return (params);
	}

	/**
	 * Gets Creates a new parameter object for creating a Windows MSI
	 * Software Installer package.
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 * @param destPath destination path on target machine
	 * @param cmdLine command line to execute after package is copied to
	 * target machine
	 */
	public static RBSoftwarePackageParams newMSICreationParams(
		String pkgDescr,
		String comment,
		String sourcePath,
		String destPath,
		String cmdLine) {
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		// MSI, Solaris, driver and file-set packages all use type "pkg" and differ only in
		// content.
		params.setType("pkg");
		params.setContent("win-msi");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		params.setDestPath(destPath);
		params.setCmdLine(cmdLine);

		return (params);
	}

	/**
	 * Gets Creates a new parameter object for creating a Linux RPM
	 * package.
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 * @param destPath destination path on target machine
	 * @param cmdLine command line to execute after package is copied to
	 * target machine
	 */
	public static RBSoftwarePackageParams newRPMCreationParams(
		String pkgDescr,
		String comment,
		String sourcePath,
		String destPath,
		String cmdLine) {
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		// RPM packages use type "file" with content "lin-rpm", the same type as the command line
		// kind.
		params.setType("file");
		params.setContent("lin-rpm");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		params.setDestPath(destPath);
		params.setCmdLine(cmdLine);

		return (params);
	}

	/**
	 * Gets Creates a new parameter object for creating a Solaris Pkg
	 * package.
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 * @param destPath destination path on target machine
	 * @param cmdLine command line to execute after package is copied to
	 * target machine
	 */
	public static RBSoftwarePackageParams newSolarisCreationParams(
		String pkgDescr,
		String comment,
		String sourcePath,
		String destPath,
		String cmdLine) {
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		params.setType("pkg");
		params.setContent("sol-pkg");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		params.setDestPath(destPath);
		params.setCmdLine(cmdLine);

		return (params);
	}

	/**
	 * Gets Creates a new parameter object for creating a Windows device
	 * driver package.
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 * @param destPath destination path on target machine
	 * @param createRules create rules for Windows PE disk
	 */
	public static RBSoftwarePackageParams newWinDriverCreationParams(
		String pkgDescr,
		String comment,
		String sourcePath,
		String destPath,
		boolean createRules) {
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		params.setType("pkg");
		params.setContent("win-drv");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		params.setDestPath(destPath);
		params.setCreateRules(createRules);

		return (params);
	}

	/**
	 * Gets  Creates a new parameter object for creating a generic
	 * package
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param sourcePath source path
	 * @param destPath destination path on target machine
	 * @param cmdLine parameters required to use app
	 * @param substKeywords flag indicates keywords in file should be substituted
	 * @param removeFiles flag indicates files deployed should be removed
	 */
	public static RBSoftwarePackageParams newFileSetCreationParams(
		String pkgDescr,
		String comment,
		String sourcePath,
		String destPath,
		String cmdLine,
		boolean substKeywords,
		boolean removeFiles) {
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });
		if (sourcePath == null || sourcePath.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "sourcePath" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		params.setType("pkg");
		params.setContent("plain");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setSourcePath(sourcePath);
		params.setDestPath(destPath);
		params.setCmdLine(cmdLine);
		params.setSubstKeywords(substKeywords);
		params.setRemoveFiles(removeFiles);

		return (params);
	}

	/**
	 * Gets  Creates a new parameter object for creating a generic
	 * command line
	 * @param pkgDescr description of package
	 * @param comment comment
	 * @param cmdLine parameter used to call package runner
	 */
	public static RBSoftwarePackageParams newCmdLineCreationParams(
		String pkgDescr,
		String comment,
		String cmdLine) {
		// Only the description is checked; a command line package has no source path, so
		// getSourcePath returns null for it.
		if (pkgDescr == null || pkgDescr.equals(""))
			throw new RBRuntimeException(
				ErrorCode.RBTAPI041E,
				new String[] { "pkgDescr" });

		RBSoftwarePackageParams params = new RBSoftwarePackageParams();

		params.setType("file");
		params.setContent("cmd");
		params.setPkgDescr(pkgDescr);
		params.setComment(comment);
		params.setCmdLine(cmdLine);

		return (params);
	}

	/**
	 * Create a parameter object from a key/value map
	 * @param map map containing attribute names and values
	 */
	public static RBSoftwarePackageParams newSoftwarePackageParams(Map map) {
		// No factory checks run here: type, content and the required fields come only from the
		// map's entries.
		RBSoftwarePackageParams params = new RBSoftwarePackageParams();
		params.setFieldMap(map);
		return (params);
	}

	/**
	 * Gets a exec--cmdline (ok) command line
	 */
	public String getCmdLine() {
		return ((String) this.fieldMap.get(COMMAND_LINE));
	}

	/**
	 * Sets a exec--cmdline (ok) command line
	 * @param cmdLine exec--cmdLine (ok) command line
	 */
	public void setCmdLine(String cmdLine) {
		this.fieldMap.put(COMMAND_LINE, cmdLine);
	}

	/**
	 * Gets a comment (ok)
	 */
	public String getComment() {
		return ((String) this.fieldMap.get(COMMENT));
	}

	/**
	 * Sets a comment (ok)
	 * @param comment comment
	 */
	public void setComment(String comment) {
		this.fieldMap.put(COMMENT, comment);
	}

	/**
	 * Sets a exec--content (ok) content (and type) of package
	 * @param content exec--content (ok) content (and type) of package
	 */
	private void setContent(String content) {
		this.fieldMap.put(CONTENT, content);
	}

	/**
	 * Gets a exec--norules (ok) create rules for Win PE disk
	 */
	public boolean isCreateRules() {
		// Stored inverted under the "norules" key; an absent entry reads as false, the same as
		// rules not being requested.
		Boolean value = (Boolean) this.fieldMap.get(NO_RULES);
		if (value == null)
			return (false);
		return (!value.booleanValue());
	}

	/**
	 * Sets a exec--norules (ok) create rules for Win PE disk
	 * @param createRules create rules for Win PE disk
	 */
	public void setCreateRules(boolean createRules) {
		// Autoboxed to Boolean, the type isCreateRules casts to; passing true stores false under
		// "norules".
		this.fieldMap.put(NO_RULES, !createRules);
	}

	/**
	 * Gets a exec--dest (ok) destination on client
	 */
	public String getDestPath() {
		return ((String) this.fieldMap.get(DESTINATION_PATH));
	}

	/**
	 * Sets a exec--dest (ok) destination on client
	 * @param destPath exec--dest (ok) destination on client
	 */
	public void setDestPath(String destPath) {
		this.fieldMap.put(DESTINATION_PATH, destPath);
	}

	/**
	 * Gets a exec--class (ok) class name of driver
	 */
	public String getDriverClass() {
		return ((String) this.fieldMap.get(DRIVER_CLASS));
	}

	/**
	 * Gets a exec--version (ok) driver version
	 */
	public String getDriverVersion() {
		return ((String) this.fieldMap.get(DRIVER_VERSION));
	}

	/**
	 * Gets a exec--filename (ok) file name of MSI
	 */
	public String getMsiFileName() {
		return ((String) this.fieldMap.get(MSI_FILENAME));
	}

	/**
	 * Sets a exec--filename (ok) file name of MSI
	 * @param msiFileName exec--filename (ok) file name of MSI
	 */
	public void setMsiFileName(String msiFileName) {
		this.fieldMap.put(MSI_FILENAME, msiFileName);
	}

	/**
	 * Gets a exec--msifiles (ok) comma delimited names of MSI file set
	 */
	public String getMsiFileNamesList() {
		return ((String) this.fieldMap.get(MSI_FILENAME_LIST));
	}

	/**
	 * Gets a exec--pkgname (ok) package name and path on source path
	 */
	public String getPackageFileName() {
		return ((String) this.fieldMap.get(PKG_FILENAME));
	}

	/**
	 * Sets a exec--pkgname (ok) package name and path on source path
	 * @param packageFileName exec--pkgname (ok) package name and path on source path
	 */
	public void setPackageFileName(String packageFileName) {
		this.fieldMap.put(PKG_FILENAME, packageFileName);
	}

	/**
	 * Gets a exec--descr (ok) description of package
	 */
	public String getPkgDescr() {
		return ((String) this.fieldMap.get(PKG_DESCRIPTION));
	}

	/**
	 * Sets a exec--descr (ok) description of package
	 * @param pkgDescr exec--descr (ok) description of package
	 */
	public void setPkgDescr(String pkgDescr) {
		this.fieldMap.put(PKG_DESCRIPTION, pkgDescr);
	}

	/**
	 * Gets a exec--prodname (ok) product name
	 */
	public String getProductName() {
		return ((String) this.fieldMap.get(PRODUCT_NAME));
	}

	/**
	 * Gets a exec--prodver (ok) product version
	 */
	public String getProductVersion() {
		return ((String) this.fieldMap.get(PRODUCT_VERSION));
	}

	/**
	 * Gets a exec--removeFile (ok) remove files from client
	 */
	public boolean isRemoveFiles() {
		// Bit 0x1 of FLAGS is remove files and bit 0x2 is substitute keywords. The cast needs an
		// Integer, so a String held under FLAGS in a supplied map throws ClassCastException.
		Integer value = (Integer) this.fieldMap.get(FLAGS);
		if (value == null)
			return (false);
		else
			return ((value.intValue() & 0x00000001) == 0x00000001);
	}

	/**
	 * Sets a exec--removefile (ok) remove files from client
	 * @param removeFiles exec--removefile (ok) remove files from client
	 */
	public void setRemoveFiles(boolean removeFiles) {
		// Starting from 0 when FLAGS is absent lets the two flag setters be called in either
		// order.
		Integer value = (Integer) this.fieldMap.get(FLAGS);
		if (value == null)
			value = new Integer(0);
		int flags = value.intValue();
		// Setting ORs in 0x1. Clearing masks with 0x2, so only the keyword bit survives, e.g. 0x3
		// becomes 0x2.
		this.fieldMap.put(
			FLAGS,
			removeFiles ? new Integer(flags | 0x00000001) : new Integer(flags & 0x00000002));
	}

	/**
	 * Gets a exec--seqid (ok) stage number that this package can be used
	 */
	public int getStageNumber() {
		// the value may be a String (from a map) or an Integer (from setStageNumber)
		Object value = this.fieldMap.get(STAGE_NUMBER);
		// A missing stage reads as 0; a String that is not a decimal integer makes parseInt throw
		// NumberFormatException.
		if (value == null)
			return (0);
		else
			return (Integer.parseInt(value.toString()));
	}

	/**
	 * Sets a exec--seqid (ok) stage number that this package can be used
	 * @param stageNumber exec--seqid (ok) stage number
	 */
	public void setStageNumber(int stageNumber) {
		// Stored as Integer, which getStageNumber reads back through toString.
		this.fieldMap.put(STAGE_NUMBER, new Integer(stageNumber));
	}

	/**
	 * Gets a exec--substkeywords (ok) substitute keywords during deploy
	 */
	public boolean isSubstKeywords() {
		Integer value = (Integer) this.fieldMap.get(FLAGS);
		if (value == null)
			return (false);
		else
			return ((value.intValue() & 0x00000002) == 0x00000002);
	}

	/**
	 * Sets a exec--substkeywords (ok) substitute keywords during deploy
	 * @param substKeywords exec--substkeywords (ok) substitute keywords during deploy
	 */
	public void setSubstKeywords(boolean substKeywords) {
		Integer value = (Integer) this.fieldMap.get(FLAGS);
		if (value == null)
			value = new Integer(0);
		int flags = value.intValue();
		// Setting ORs in 0x2. Clearing masks with 0xd (binary 1101), which removes only bit 0x2,
		// e.g. 0x3 becomes 0x1.
		this.fieldMap.put(
			FLAGS,
			substKeywords
				? new Integer(flags | 0x00000002)
				: new Integer(flags & 0x0000000d));
	}

	/**
	 * Sets a exec--- type of package (ti)
	 * @param type package type
	 */
	private void setType(String type) {
		this.fieldMap.put(TYPE, type);
	}

	/**
	 * Gets a exec--vendor (ok)
	 */
	public String getVendor()
	{
		return ((String) this.fieldMap.get(VENDOR));
	}

	/**
	 * Gets the source path, wrapped in single quotes if it is not already quoted
	 */
	public String getSourcePath() {
		// Quoting is decided by the first character only: C:\pkg comes back as 'C:\pkg', while a
		// value already starting with a single quote is returned unchanged.
		if (this.sourcePath == null) {
			return (null);
		} else if(!this.sourcePath.startsWith("'"))
		{
			return ("'" + this.sourcePath + "'");
		}
		else
		{
			return (this.sourcePath);
		}
	}

	/**
	 * Stores the path raw and quotes are added on read, so a path set with or without surrounding
	 * single quotes reads back in the same quoted form.
	 */
	public void setSourcePath(String sourcePath)
	{
		this.sourcePath = sourcePath;
	}

	/**
	 * Sets a exec--kernelname (ok) file name of the linux kernel image
	 * @param kernelName the name of the kernel image file
	 */
	public void setKernelName(String kernelName) {
		this.fieldMap.put(KERNEL_NAME, kernelName);
	}

	/**
	 * Sets a exec--ramdiskname (ok) file name of the linux initrd image
	 * @param ramDiskName the name of the ramdisk image file
	 */
	public void setRamDiskName(String ramDiskName) {
		this.fieldMap.put(RAMDISK_NAME, ramDiskName);
	}

	/**
	 * Gets the field values from this object in a Map
	 * @return a Map containing the field values in this object
	 */
	public Map getFieldMap() {
		// Returns the live map, not a copy; changes made through it change this object, and it
		// never holds the source path.
		return (this.fieldMap);
	}

	/**
	 * Sets the field values from a Map
	 * @param map Map containing the field values in this object
	 */
	public void setFieldMap(Map map) {
		// Keeps a reference to the caller's map rather than copying it, so later changes on either
		// side are shared; null is replaced by an empty HashMap.
		this.fieldMap = (map == null) ? (new HashMap()) : map;
	}
}
