package unnamed;

/** A started piece of work that can be cancelled. */
public interface TaskHandle extends CancellableJob {
}
