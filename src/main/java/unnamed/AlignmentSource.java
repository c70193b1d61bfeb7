package unnamed;

/** Gives the position of an alignment line. */
public interface AlignmentSource {
    float valueOf(AlignmentLine line);
}
