package unnamed;

public abstract class Errors {

  /**
   * Always throws IllegalStateException and never returns normally.
   */
  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  /**
   * Builds the IllegalStateException for the caller to throw.
   */
  public static final IllegalStateException illegalState(String message) {
    return new IllegalStateException(message);
  }

  /**
   * Always throws IllegalArgumentException: a requirement on an argument failed.
   */
  public static final void fail(String message) {
    throw new IllegalArgumentException(message);
  }

}
