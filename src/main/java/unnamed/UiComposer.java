package unnamed;

/** NodeComposer under the name ContentLambda uses. */
public final class UiComposer extends NodeComposer {
}
