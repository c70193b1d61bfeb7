package unnamed;

/** Tracks the nodes whose view structures were filled for autofill. */
public final class AutofillTracker {
    public final AutofillCallbacks callbacks = new AutofillCallbacks();
}
