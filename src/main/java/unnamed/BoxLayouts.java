/*
 * Builds a box LayoutPolicy from an alignment and a minimum-constraint propagation flag.
 */
package unnamed;

public final class BoxLayouts {

    public static LayoutPolicy policyFor(Alignments alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
