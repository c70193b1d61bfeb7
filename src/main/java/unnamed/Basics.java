package unnamed;

/** Lists under the name its callers use, with the close that the schema reader needs. */
public final class Basics extends Lists {

    /** Closes the resource; a failure while closing is added to the cause, if there is one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        try {
            resource.close();
        } catch (Exception closeError) {
            if (cause == null) {
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }
}
