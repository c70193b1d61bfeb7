package unnamed;

import java.util.ArrayList;

/** Hands each value it emits to every subscribed observer, in subscription order. */
public class ObservableSource {
    public final ArrayList observers = new ArrayList();

    public void subscribe(UnaryFunction observer) {
        observers.add(observer);
    }

    public void emit(Object value) {
        for (Object observer : observers) {
            ((UnaryFunction) observer).invoke(value);
        }
    }
}
