/*
 * Holds binding property ids; _all is 0, matching sKeys index zero.
 */
package com.calvivik;

public class BR {
  public static final int _all = 0;
}
