package unnamed;

/** Something that draws itself into a DrawingScope with an alpha and a colour filter. */
public abstract class PainterBase {
    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(ColorFilterValue filter);

    /** The packed size it would like, or the unspecified size. */
    public abstract long intrinsicSize();

    public abstract void onDraw(DrawingScope scope);
}
