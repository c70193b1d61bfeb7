/*
 * Holds one shared Token built from zero, for use as a default.
 */
package unnamed;

public final class Defaults {
  public static final Token DEFAULT = new Token(0);
}
