package unnamed;

/** Told the install referrer; a kind-9 ActivityHelper holds it. */
public interface ReferrerListener {
}
