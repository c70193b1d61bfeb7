/*
 * Shared action keys. None of them accumulate, so in a merge a parent keeps its own action and
 * takes a child's only when it has none.
 */
package unnamed;

/** The semantics action keys that the walks read. */
public final class SemanticActions {
    public static final SemanticKey SCROLL_BY = new SemanticKey("ScrollBy", false);
    public static final SemanticKey DEFAULT_ACTION = new SemanticKey("DefaultAction", false);
    public static final SemanticKey ON_CLICK = new SemanticKey("OnClick", false);
    public static final SemanticKey ON_LONG_CLICK = new SemanticKey("OnLongClick", false);
    public static final SemanticKey REQUEST_FOCUS = new SemanticKey("RequestFocus", false);
    public static final SemanticKey SET_TEXT = new SemanticKey("SetText", false);
}
