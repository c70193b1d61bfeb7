package unnamed;

/** A node's role; value 4 is a tab. */
public final class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }
}
