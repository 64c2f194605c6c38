/*
 * Styled types that report Style.DEFAULT as default style unless overridden.
 */
package unnamed;

public interface HasDefaultStyle extends BaseStyled {
    default Style defaultStyle() { return Style.DEFAULT; }
}
