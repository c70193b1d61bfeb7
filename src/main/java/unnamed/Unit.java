package unnamed;

public final class Unit extends UnitValue {
    public static final Unit INSTANCE = new Unit();
}
