/*
 * Builds a DebugInfoDao over the owner database when invoked. Kind 12 is the only case handled;
 * any other kind throws IllegalStateException with the kind in its message.
 */
package unnamed;

/** Lambdas of DebugInfoDB_Impl. */
public final class DebugInfoDaoFactory implements NullaryFunction {
    public final int kind;
    public final RoomDatabase owner;

    public DebugInfoDaoFactory(int kind, RoomDatabase owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return new DebugInfoDao(owner);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
