package unnamed;

/** Stand-in composer: NodeComposer under the name ContentLambda uses. */
public final class UiComposer extends NodeComposer {
}
