/*
 * Checks the rules that RBSoftwarePackageParams keeps. Its boolean flags change independently, and
 * the source path is wrapped in single quotes only once. Each factory stores its type, content and
 * default names in the field map, and a missing required argument fails with RBTAPI041E.
 */
package com.ibm.rbapi;

import static org.junit.Assert.*;

import com.ibm.rbapi.exception.RBRuntimeException;

import java.util.HashMap;

import org.junit.Test;

/**
 * Job 13: the rules of the software package parameters.
 */
public class RBSoftwarePackageParamsTest {

  @Test
  public void flagsAreSetAndClearedIndependently() {
    RBSoftwarePackageParams params = RBSoftwarePackageParams.newFileSetCreationParams("d", "c", "src", "dst", "cmd", true, true);
    assertTrue(params.isRemoveFiles());
    assertTrue(params.isSubstKeywords());
    params.setRemoveFiles(false);
    assertFalse(params.isRemoveFiles());
    assertTrue(params.isSubstKeywords());
    params.setRemoveFiles(true);
    params.setSubstKeywords(false);
    assertTrue(params.isRemoveFiles());
    assertFalse(params.isSubstKeywords());
    RBSoftwarePackageParams driver = RBSoftwarePackageParams.newWinDriverCreationParams("d", "c", "src", "dst", true);
    assertTrue(driver.isCreateRules());
    // Creating rules is stored inverted, as the field norules set to FALSE.
    assertEquals(Boolean.FALSE, driver.getFieldMap().get("norules"));
  }

  @Test
  public void sourcePathIsQuotedOnce() {
    RBSoftwarePackageParams params = RBSoftwarePackageParams.newMSICreationParams("d", "c", "C:\\pkg", "dst", "cmd");
    assertEquals("'C:\\pkg'", params.getSourcePath());
    // Setting a path that already carries its quotes keeps a single pair.
    params.setSourcePath("'C:\\pkg'");
    assertEquals("'C:\\pkg'", params.getSourcePath());
    // Factories that take no source path, and params built from an empty map, give null rather
    // than an empty quoted path.
    assertNull(RBSoftwarePackageParams.newCmdLineCreationParams("d", "c", "cmd").getSourcePath());
    assertNull(RBSoftwarePackageParams.newSoftwarePackageParams(new HashMap()).getSourcePath());
  }

  @Test
  public void factoriesSetTheirKindAndDefaults() {
    RBSoftwarePackageParams linux = RBSoftwarePackageParams.newLinuxPECreationParams("d", null, "src", "", null);
    assertEquals("ramd", linux.getFieldMap().get("type"));
    assertEquals("linpe", linux.getFieldMap().get("content"));
    assertEquals("vmlinuz", linux.getFieldMap().get("kernelname"));
    assertEquals("initrd", linux.getFieldMap().get("ramdiskname"));
    assertNull(linux.getComment());
    // Unlike the Linux factory above, which keeps a null comment, the floppy factory turns it into
    // an empty one.
    assertEquals("", RBSoftwarePackageParams.newFloppyCreationParams("d", null, "src").getComment());
    assertEquals("file", RBSoftwarePackageParams.newRPMCreationParams("d", "c", "src", "dst", "cmd").getFieldMap().get("type"));
  }

  @Test
  public void missingRequiredArgumentsFailWithRBTAPI041E() {
    try {
      // An empty description counts as missing, just as the null source path does below.
      RBSoftwarePackageParams.newWinPECreationParams("", "c", "src");
      fail();
    } catch (RBRuntimeException e) {
      assertEquals("RBTAPI041E The required argument pkgDescr is missing.", e.getMessage());
    }
    try {
      RBSoftwarePackageParams.newSolarisCreationParams("d", "c", null, "dst", "cmd");
      fail();
    } catch (RBRuntimeException e) {
      assertEquals("RBTAPI041E The required argument sourcePath is missing.", e.getMessage());
    }
  }
}
