package unnamed;

// Stand-in: the layout engine is not rebuilt; a policy only says how a box places its content.
public class LayoutPolicy {
    public final Alignments alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Alignments alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
