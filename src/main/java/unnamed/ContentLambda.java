/*
 * Composable content lambda whose kind picks what it renders: kind 0 draws box content, optionally
 * inside a node sized to a packed size, while kind 1 and the rest hand a long value and a function
 * to LongValueContent or LongValueLayout. The first constructor always yields kind 0; the second
 * takes the kind from its argument.
 */
package unnamed;

public final class ContentLambda implements BinaryFunction {

    public final long value;
    public final Object payload;
    public final int kind;

    public ContentLambda(long size, UiModifier modifier) {
        this.kind = 0;
        this.value = size;
        this.payload = modifier;
    }

    public ContentLambda(long color, AnyFunction iconRes, int unusedFlags, int kind) {
        this.kind = kind;
        this.value = color;
        this.payload = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.payload;

        switch (this.kind) {
            case 0: {
                UiModifier modifier = (UiModifier) target;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits of changed feed shouldExecute; when it declines, the group's
                // previous output is kept via skipToGroupEnd.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (this.value != 9205357640488583168L /* unspecified size */) {
                    // The two branches use different replace-group keys so each keeps its own
                    // group when switching between sized and unsized content.
                    composer.startReplaceGroup(-1244013944);
                    // Width and height are unpacked from the long and passed as size bounds; the
                    // node is created when inserting and reused otherwise, then gets its layout
                    // policy, locals, key hash and modifier before the content is drawn inside it.
                    UiModifier sized = SizeModifiers.sizeIn(modifier, PackedSize.width(this.value), PackedSize.height(this.value), 0.0f, 0.0f, 12);
                    LayoutPolicy policy = BoxLayouts.policyFor(Alignments.contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
                    NodeFactory factory = UiNodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.setPolicy, composer, policy);
                    Updaters.set(UiNodeSetters.setLocals, composer, locals);
                    Updaters.set(UiNodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updaters.applyCheck(composer, UiNodeSetters.checkDeactivated);
                    Updaters.set(UiNodeSetters.setModifier, composer, materialized);
                    BoxContent.draw(null, composer, 0, 1);
                    // Closes the node, then the replace group, in reverse order of opening.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1243644858);
                    BoxContent.draw(modifier, composer, 0, 0);
                    composer.end(false);
                }
                return unit;
            }

            case 1: {
                NullaryFunction function = (NullaryFunction) target;
                UiComposer composer = (UiComposer) obj;
                LongValueContent.render(this.value, function, composer, ChangeFlags.update(49));
                return unit;
            }

            case 2:
            default: {
                BinaryFunction function = (BinaryFunction) target;
                UiComposer composer = (UiComposer) obj;
                LongValueLayout.render(this.value, function, composer, ChangeFlags.update(1));
                return unit;
            }
        }
    }
}
