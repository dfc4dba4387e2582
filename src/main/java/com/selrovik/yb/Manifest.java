/*
 * Exposes the app's single custom permission name as a string constant inside a nested permission
 * class.
 */
package com.selrovik.yb;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.selrovik.yb.permission.JPUSH_MESSAGE";
  }
}
