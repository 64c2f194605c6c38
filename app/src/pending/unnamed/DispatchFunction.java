package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One function type whose behaviour is picked by variant. Most branches return Unit.
 */
public final class DispatchFunction implements FloatConsumer {
    public final byte variant;

    public DispatchFunction(int i, SourceRef source) {
        // Both arguments are ignored; this constructor always selects variant 16.
        this.variant = 16;
    }

    public DispatchFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true; the character branches clear it when the test fails.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                VectorIconBuilder plusIcon = (VectorIconBuilder) obj;
                SolidBrush plusBrush = new SolidBrush(ColorConstants.defaultColor);
                int plusFillType = VectorDefaults.defaultFillType;
                ArrayList plusNodes = new ArrayList<>(32);
                // Plus sign: one vertical and one horizontal stroke crossing at (12, 12), stroke
                // width 2, no fill.
                plusNodes.add(new PathMoveTo(12.0f, 5.0f));
                plusNodes.add(new PathVerticalTo(19.0f));
                plusNodes.add(new PathMoveTo(5.0f, 12.0f));
                plusNodes.add(new PathHorizontalTo(19.0f));
                VectorIconBuilder.addPath(plusIcon, plusNodes, null, plusBrush, 2.0f, 1, 0, 4.0f);
                return unit;
            case 1:
                VectorIconBuilder barsIcon = (VectorIconBuilder) obj;
                SolidBrush barsBrush = new SolidBrush(ColorConstants.defaultColor);
                int barsFillType = VectorDefaults.defaultFillType;
                ValueSink barsPath = new ValueSink((byte) 19);
                // Three filled rounded bars with bottoms at 19 and tops at 12, 8 and 5.
                TableInfoReader.addRoundRect(barsPath, 5.0f, 12.0f, 7.5f, 19.0f, 0.8f);
                TableInfoReader.addRoundRect(barsPath, 10.8f, 8.0f, 13.2f, 19.0f, 0.8f);
                TableInfoReader.addRoundRect(barsPath, 16.5f, 5.0f, 19.0f, 19.0f, 0.8f);
                VectorIconBuilder.addPath(barsIcon, (ArrayList) barsPath.nodes, barsBrush, null, 0.0f, 0, 0, 4.0f);
                return unit;
            case 2:
                VectorIconBuilder sunIcon = (VectorIconBuilder) obj;
                SolidBrush sunBrush = new SolidBrush(ColorConstants.defaultColor);
                int sunFillType = VectorDefaults.defaultFillType;
                ValueSink sunPath = new ValueSink((byte) 19);
                // A circle of radius 4 around (12, 12) drawn as four cubic curves, followed by
                // eight short ray strokes.
                sunPath.moveTo(12.0f, 8.0f);
                sunPath.curveTo(14.2f, 8.0f, 16.0f, 9.8f, 16.0f, 12.0f);
                sunPath.curveTo(16.0f, 14.2f, 14.2f, 16.0f, 12.0f, 16.0f);
                sunPath.curveTo(9.8f, 16.0f, 8.0f, 14.2f, 8.0f, 12.0f);
                sunPath.curveTo(8.0f, 9.8f, 9.8f, 8.0f, 12.0f, 8.0f);
                sunPath.close();
                sunPath.moveTo(12.0f, 4.5f);
                sunPath.verticalLineTo(6.0f);
                sunPath.moveTo(12.0f, 18.0f);
                sunPath.verticalLineTo(19.5f);
                sunPath.moveTo(4.5f, 12.0f);
                sunPath.horizontalLineTo(6.0f);
                sunPath.moveTo(18.0f, 12.0f);
                sunPath.horizontalLineTo(19.5f);
                sunPath.moveTo(6.7f, 6.7f);
                sunPath.lineTo(7.8f, 7.8f);
                sunPath.moveTo(16.2f, 16.2f);
                sunPath.lineTo(17.3f, 17.3f);
                sunPath.moveTo(17.3f, 6.7f);
                sunPath.lineTo(16.2f, 7.8f);
                sunPath.moveTo(7.8f, 16.2f);
                sunPath.lineTo(6.7f, 17.3f);
                VectorIconBuilder.addPath(sunIcon, (ArrayList) sunPath.nodes, null, sunBrush, 1.8f, 1, 1, 4.0f);
                return unit;
            case 3:
                VectorIconBuilder arrowIcon = (VectorIconBuilder) obj;
                SolidBrush arrowBrush = new SolidBrush(ColorConstants.defaultColor);
                int arrowFillType = VectorDefaults.defaultFillType;
                ArrayList arrowNodes = new ArrayList<>(32);
                // Upward arrow: a shaft from y 19 to 5, then a head from (6, 11) to the tip and on
                // to (18, 11).
                arrowNodes.add(new PathMoveTo(12.0f, 19.0f));
                arrowNodes.add(new PathVerticalTo(5.0f));
                arrowNodes.add(new PathMoveTo(6.0f, 11.0f));
                arrowNodes.add(new PathLineTo(12.0f, 5.0f));
                arrowNodes.add(new PathLineTo(18.0f, 11.0f));
                VectorIconBuilder.addPath(arrowIcon, arrowNodes, null, arrowBrush, 2.0f, 1, 1, 4.0f);
                return unit;
            case 4:
                PopUpToOptions options = (PopUpToOptions) obj;
                RouteValue defaultRoute = RouteConstants.defaultRoute;
                // The literal is never blank, so the failure branch below is not reached.
                if (!StringUtil.isBlank("schedules")) {
                    options.route = "schedules";
                    options.destinationId = -1;
                    options.inclusive = false;
                    return unit;
                }
                ErrorSink.fail("Cannot pop up to an empty route");
                return null;
            case 5:
                // Variants 5 through 10 are single-character tests. Variant 10 accepts '0' to '9',
                // since ':' follows '9'.
                return Boolean.valueOf(((Character) obj).charValue() != '-' ? false : z);
            case 6:
                return Boolean.valueOf(((Character) obj).charValue() != '-' ? false : z);
            case 7:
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
                sb.append(value);
                return sb.toString();
            case 13:
                ((Integer) obj).intValue();
                return null;
            case 14:
                PlacementScope placementScope = (PlacementScope) obj;
                return unit;
            case 15:
                List list = (List) obj;
                // Reads the first two numbers; a shorter list throws.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 16:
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
