package unnamed;

/** The owner whose loaders an ActivityHelper kind 19 manages. */
public interface LoaderHost {
}
