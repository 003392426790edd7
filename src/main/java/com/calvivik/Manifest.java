/*
 * Exposes the C2D_MESSAGE permission name as a constant for code lookups.
 */
package com.calvivik;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.app.latestmovie.permission.C2D_MESSAGE";
  }
}
