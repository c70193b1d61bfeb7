package unnamed;

/** Something callable that can describe itself. */
public interface CallableInfo {
}
