/*
 * Loads native libraries with System.loadLibrary: scffmpeg, then scmedia-core, then the requested
 * one. Under the class lock, any name already recorded is skipped.
 */
package com.lanvitor.android.sdk.scmedia.core.util;

import java.util.ArrayList;
import java.util.List;

public class SCMediaLibLoader {

  private static List<String> loadedLibs = new ArrayList<>();

  public static synchronized void loadLibrariesOnce(String library) {
    loadLibrary("scffmpeg");
    loadLibrary("scmedia-core");
    loadLibrary(library);
  }

  private static void loadLibrary(String libName) {
    if (!loadedLibs.contains(libName)) {
      System.loadLibrary(libName);
      loadedLibs.add(libName);
    }
  }

}
