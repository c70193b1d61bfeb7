package unnamed;

/**
 * The value of a call that has nothing to return. An interface, so that initialising Unit does not
 * initialise this type first: both names hold the one Unit object.
 */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
