package unnamed;

// Stand-in: the drawing engine is not rebuilt; a filter is only passed along to the scope.
public class ColorFilterValue {
}
