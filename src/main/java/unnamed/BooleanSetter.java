/*
 * Passes its fixed boolean to setFlag on each FlagTarget it is invoked with.
 */
package unnamed;

public final class BooleanSetter implements ObjectConsumer {
    public final boolean value;


    public BooleanSetter(boolean value) {
        this.value = value;

    }

    @Override
    public final void invoke(Object target) {
        ((FlagTarget) target).setFlag(value);
    }
}
