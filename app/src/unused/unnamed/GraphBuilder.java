/*
 * Collects Transaction objects in an EntryRegistry keyed by int. The constructor hands the new
 * builder to a callback, so that callback can call add while construction is still in progress.
 * addRoot always stores under key 1.
 */
package unnamed;

public final class GraphBuilder {
    public final EntryRegistry registry = new EntryRegistry();

    public GraphBuilder(Callback callback) {
        // The registry is ready by this point because field initializers run before the
        // constructor body.
        callback.invoke(this);
    }

    public static void addRoot(GraphBuilder graphBuilder, Binding binding) {
        EntryRegistry entryRegistry = graphBuilder.registry;
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 13);
        JvmBinaryMangleSurrogate surrogate = new JvmBinaryMangleSurrogate(binding, (byte) 3);
        Binding binding2 = new Binding(-857469575, true, surrogate);
        entryRegistry.put(1, new Transaction(null, dispatchFunction, binding2, (byte) 8));
    }

    public final void add(int i, Callback callback, Callback callback2, Binding binding) {
        Transaction transaction = new Transaction(callback, callback2, binding, (byte) 8);
        this.registry.put(i, transaction);
    }
}
