/*
 * Marks an element that receives touch events through onEvent; by default it reports itself
 * focusable, not hovering and not delegating.
 */
package unnamed;

public interface TouchEventTarget extends UiElement {
    void onEvent(TouchEventData event);

    default boolean isFocusable() {
        return true;
    }

    default boolean isHovering() {
        return false;
    }

    default boolean isDelegating() {
        return false;
    }
}
