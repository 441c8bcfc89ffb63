/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant.
 */
package com.wellelio.GbaEmu;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.emerald.ruby.jewels.legend.match3.permission.C2D_MESSAGE";
  }
}
