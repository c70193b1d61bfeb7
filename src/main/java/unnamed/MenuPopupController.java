package unnamed;

/** PopupController under the name the menu popup uses. */
public final class MenuPopupController extends PopupController {
}
