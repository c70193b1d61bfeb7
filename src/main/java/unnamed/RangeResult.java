package unnamed;

/** What EditCommandHandler.layoutRange gives back for a range of text. */
public class RangeResult {
}
