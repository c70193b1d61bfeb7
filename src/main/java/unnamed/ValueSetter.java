/*
 * Writes its single argument into the shared StateHolder's value field, with mode choosing the
 * cast and condition: mode 0 stores unconditionally, mode 1 stores only into an empty holder, any
 * other mode stores only attached wrappers.
 */
package unnamed;

// Stores the argument in the target holder; the mode picks how the argument is checked first.
public final class ValueSetter extends ArityLambda implements UnaryFunction {
    public final int mode;
    public final StateHolder target;
    public ValueSetter(StateHolder target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0:
                target.value = (Token) argument;
                return true;
            case 1:
                var candidate = (Candidate) argument;
                var held = target.value;
                // A held value is never replaced, and an inactive candidate is dropped.
                if (held == null && candidate.active) {
                    target.value = candidate;
                } else if (held != null) {
                    // Dereferencing makes a null argument throw NullPointerException even though
                    // nothing is stored.
                    candidate.getClass();
                }

                return true;
            default:
                var wrapper = (Wrapper) argument;
                if (((NodeWrapper) wrapper).node.attached) {
                    target.value = wrapper;
                    // This is the only path that returns false.
                    return false;
                }

                return true;
        }
    }
}
