package unnamed;

// Stores the argument in the target holder; the mode picks how the argument is checked first.
public final class ValueSetter extends ArityLambda implements SingleArgFunction {
    public final int mode;
    public final StateHolder target;
    public ValueSetter(StateHolder target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                target.value = (Token) o;
                return true;
            case 1:
                var cx = (Candidate) o;
                var currentProbe = target.value;
                // Only the first active candidate is stored; later ones never replace it.
                if (currentProbe == null && cx.active) {
                    target.value = cx;
                } else if (currentProbe != null) {
                    // Throws when the argument is null even though a value is already held, so a
                    // null argument fails in both branches.
                    cx.getClass();
                }

                return true;
            default:
                var config = (Wrapper) o;
                if (((NodeWrapper) config).node.attached) {
                    target.value = config;
                    // Only this path returns false, after storing a wrapper whose node is
                    // attached.
                    return false;
                }

                return true;
        }
    }
}
