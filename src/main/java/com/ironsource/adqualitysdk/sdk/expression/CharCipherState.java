package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Shared state for character cipher decoding.
 */
public final class CharCipherState {
  /** Lock for thread-safe access to shared state. */
  public static final Object lock = new Object();

  /** Shared character. */
  public static char charA;
  /** Shared character. */
  public static char charB;
  /** Shared index. */
  public static int indexA;
  /** Shared index. */
  public static int countA;
  /** Shared index. */
  public static int countB;
  /** Shared seed. */
  public static int seedA;
  /** Shared seed. */
  public static int seedB;
}
