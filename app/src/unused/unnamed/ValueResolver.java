/*
 * Single-method contract mapping a ResolveRequest to a resolved object.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ResolveRequest request);
}
