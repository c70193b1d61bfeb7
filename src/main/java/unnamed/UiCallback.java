package unnamed;

/**
 * A kind-8 ActivityHelper's reaction to a UI event: kind 0, a new screen keeps full screen; kind 1, a
 * bar change (TRUE shows the bars, else hides them); kind 2, a colour change recolours the bars.
 */
public final class UiCallback implements UnaryFunction {
    public final ActivityHelper helper;
    public final int kind;

    public UiCallback(ActivityHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                helper.refreshUi();
                break;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    helper.enterImmersive();
                } else {
                    new UiTask(helper, 0).run();
                }
                break;
            default:
                SystemBars.applyConfiguredColors(((WebViewController) helper.secondary).hostActivity);
                break;
        }
        return Unit.INSTANCE;
    }
}
