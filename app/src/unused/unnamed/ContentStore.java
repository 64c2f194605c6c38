/*
 * Adds no members of its own to StoreBase.
 */
package unnamed;

public interface ContentStore extends StoreBase {
}
