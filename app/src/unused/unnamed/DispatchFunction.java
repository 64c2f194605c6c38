/*
 * Runs one of many small one-argument functions, chosen by a byte fixed when the object is built.
 * invoke switches on that byte and casts its argument to the type the chosen branch expects.
 * Branches cover single-character tests, registering JSON element descriptors, rendering a map
 * entry as key and value text, formatting an index range, reading a pair of ints from a list,
 * wrapping a coroutine scope, unwrapping a Context and picking a back stack entry. The result is a
 * Boolean, a String, a new object, null or Unit, depending on the branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class DispatchFunction implements FloatConsumer {
    /**
     * Read only by invoke's switch. It is final and set once, so an instance runs the same branch
     * on every call.
     */
    public final byte variant;

    public DispatchFunction(int i, SourceRef source) {
        // Both arguments are ignored; this constructor always selects variant 16.
        this.variant = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true; the character branches clear it when the test fails.
        boolean z = true;
        // Returned by branches that only act on or check their argument and have no value of their
        // own.
        Unit unit = Unit.INSTANCE;
        // Values with no case here, such as 0 to 4 or anything above 28, go to the default branch
        // and need a BackStackNode argument.
        switch (this.variant) {
            case 5:
                // Variants 5 through 10 are single-character tests. Variant 10 accepts '0' to '9',
                // since ':' follows '9'.
                return Boolean.valueOf(((Character) obj).charValue() != '-' ? false : z);
            case 6:
                return Boolean.valueOf(((Character) obj).charValue() != '-' ? false : z);
            case 7:
                // Case-insensitive test, so 'T' and 't' give true and 'x' gives false.
                char charValue = ((Character) obj).charValue();
                if (charValue != 'T' && charValue != 't') {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 8:
                return Boolean.valueOf(((Character) obj).charValue() != ':' ? false : z);
            case 9:
                return Boolean.valueOf(((Character) obj).charValue() != ':' ? false : z);
            case 10:
                char charValue2 = ((Character) obj).charValue();
                // For example, '7' passes both bounds and gives true, while ':' and '/' each fail
                // one bound and give false.
                if ('0' > charValue2 || charValue2 >= ':') {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 11:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier((byte) 7);
                // Five element kinds, each resolved lazily by its own supplier variant.
                DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new LazyDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier((byte) 8);
                DescriptorBuilder.element(descriptorBuilder, "JsonNull", new LazyDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier((byte) 9);
                DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new LazyDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier((byte) 10);
                DescriptorBuilder.element(descriptorBuilder, "JsonObject", new LazyDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier((byte) 11);
                DescriptorBuilder.element(descriptorBuilder, "JsonArray", new LazyDescriptor(arraySupplier));
                return unit;
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Renders an entry as a quoted key, a colon, then the value's own text.
                JsonQuoting.appendQuoted(sb, key);
                sb.append(':');
                // The value is appended through its toString, so the text after the colon is
                // whatever that value renders.
                sb.append(value);
                return sb.toString();
            case 13:
                ((Integer) obj).intValue();
                return null;
            case 14:
                // Cases 14 and 16 to 20 only cast the argument, which fails with
                // ClassCastException on a wrong type, and then return Unit.
                PlacementScope placementScope = (PlacementScope) obj;
                return unit;
            case 15:
                // intValue truncates each element, so [2.9, 7] gives the pair (2, 7).
                List list = (List) obj;
                // Reads the first two numbers; a shorter list throws.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 16:
                // The constructor always sets variant 16, so every call on this object lands here.
                // It casts the argument to EventData and returns Unit.
                EventData eventData = (EventData) obj;
                return unit;
            case 17:
                UpdateInfo updateInfo = (UpdateInfo) obj;
                return unit;
            case 18:
                List list2 = (List) obj;
                return unit;
            case 19:
                ItemInfo itemInfo = (ItemInfo) obj;
                return unit;
            case 20:
                Emitter emitter = (Emitter) obj;
                return unit;
            case 21:
                ((Long) obj).longValue();
                return unit;
            case 22:
                ElementInfo elementInfo = (ElementInfo) obj;
                // Always true, whatever the element.
                return Boolean.TRUE;
            case 23:
                SemanticsSetup.applyTo((Emitter) obj);
                return unit;
            case 24:
                Emitter semanticsEmitter = (Emitter) obj;
                PropertyRef[] properties = SemanticsSetup.properties;
                semanticsEmitter.set(SemanticsKeys.flagKey, unit);
                return unit;
            case 25:
                IndexRange range = (IndexRange) obj;
                StringBuilder rangeText = new StringBuilder("[");
                rangeText.append(range.start);
                rangeText.append(", ");
                // Formats as "[start, end)", e.g. "[2, 5)".
                return StringFormatter.appendAndClose(rangeText, range.end, ')');
            case 26:
                ContextElement contextElement = (ContextElement) obj;
                // Cases 26 and 27 compute the same scope for their element but return it in
                // different holder types.
                return new ScopeHolder(Coroutines.scopeOf(contextElement));
            case 27:
                return new ScopeBox(Coroutines.scopeOf((ContextElement) obj));
            case 28:
                Context context = (Context) obj;
                // Unwraps a single ContextWrapper level; any other context gives null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            default:
                BackStackNode node = (BackStackNode) obj;
                // For example, an owner key of 4 with a node owner id of 4 returns current, while
                // an id of 5, or a null current, returns null.
                BackStackEntry current = node.current;
                // Default for every other variant. The current entry is returned only if its owner
                // key matches the node owner's id.
                if (current != null && current.owner.key == node.owner.id) {
                    return current;
                }
                return null;
        }
    }
}
