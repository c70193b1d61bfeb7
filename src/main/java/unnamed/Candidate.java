package unnamed;

/** A candidate offered to a search; only an active one may be picked. */
public final class Candidate {
    public final boolean active;

    public Candidate(boolean active) {
        this.active = active;
    }
}
