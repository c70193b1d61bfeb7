package unnamed;

/** The value of a call that has nothing to return. */
public class UnitValue {
    public static final UnitValue INSTANCE = Unit.INSTANCE;
}
