package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in: a modifier chain is just the list of its elements, outermost first.
public final class UiModifier {
    public static final UiModifier EMPTY = new UiModifier(Collections.emptyList());

    public final List<Object> elements;

    public UiModifier(List<Object> elements) {
        this.elements = elements;
    }

    public UiModifier then(Object element) {
        ArrayList<Object> chain = new ArrayList<>(elements);
        chain.add(element);
        return new UiModifier(Collections.unmodifiableList(chain));
    }
}
