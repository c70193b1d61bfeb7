/*
 * Shared property keys, one instance per property, read by the semantics walks.
 */
package unnamed;

/** The semantics property keys that the walks read. */
public final class SemanticProps {
    /**
     * ContentDescription and Text accumulate: merging a parent's [a] with a child's [b] gives [a,
     * b], so both values must be Lists.
     */
    public static final SemanticKey CONTENT_DESCRIPTION = new SemanticKey("ContentDescription", true);
    public static final SemanticKey TEXT = new SemanticKey("Text", true);
    /**
     * From here on no key accumulates, so a merge keeps the parent's value and takes the child's
     * only when the parent's is null.
     */
    public static final SemanticKey DISABLED = new SemanticKey("Disabled", false);
    public static final SemanticKey SCROLL_RANGE = new SemanticKey("ScrollRange", false);
    public static final SemanticKey DATA_TYPE = new SemanticKey("ContentDataType", false);
    public static final SemanticKey CONTENT_TYPE = new SemanticKey("ContentType", false);
    public static final SemanticKey AUTOFILL_VALUE = new SemanticKey("AutofillValue", false);
    public static final SemanticKey EDITABLE_TEXT = new SemanticKey("EditableText", false);
    public static final SemanticKey FOCUSED = new SemanticKey("Focused", false);
    public static final SemanticKey MAX_TEXT_LENGTH = new SemanticKey("MaxTextLength", false);
    public static final SemanticKey PASSWORD = new SemanticKey("Password", false);
    public static final SemanticKey SENSITIVE_DATA = new SemanticKey("IsSensitiveData", false);
    public static final SemanticKey ROLE = new SemanticKey("Role", false);
    public static final SemanticKey SELECTED = new SemanticKey("Selected", false);
    public static final SemanticKey TOGGLE_STATE = new SemanticKey("ToggleableState", false);
}
