package unnamed;

/** Gives the values that {{ENV.NAME}} placeholders in route patterns stand for. */
public interface EnvProvider {
    /** The value for the name, or null when none is set. */
    String getEnv(String name);
}
