package unnamed;

/** Where the install referrer comes from; a kind-9 ActivityHelper is made for one. */
public interface ReferrerSource {
}
