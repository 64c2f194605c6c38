/*
 * Single-method factory that turns a menu item spec into its view.
 */
package unnamed;

public interface MenuItemFactory {
    MenuItemView create(MenuItemSpec create);
}
