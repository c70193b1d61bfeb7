package unnamed;

/** Told of the WebView that the container now shows. */
public interface WebViewCallback extends UnaryFunction {
}
