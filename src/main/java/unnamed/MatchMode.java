package unnamed;

/** EXACT needs the whole string to match; AUTO also takes a match anywhere in it. */
public enum MatchMode {
    EXACT,
    AUTO
}
