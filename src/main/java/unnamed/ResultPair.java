package unnamed;

/** ValuePair under the name the asset lookup uses. */
public final class ResultPair extends ValuePair {

    public ResultPair(Object first, Object second) {
        super(first, second);
    }
}
