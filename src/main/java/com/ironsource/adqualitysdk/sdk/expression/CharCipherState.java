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
    public static int col1;
    public static int col2;
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int position;
    public static int row1;
    public static int row2;
    public static int second;
    public static int secondColumn;
    public static int secondRow;
}
