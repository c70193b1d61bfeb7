package unnamed;

public abstract class Errors {

  /**
   * Always throws IllegalStateException and never returns normally.
   */
  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

}
