package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.brokenpip3.gymbro.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Every member shown is static, so the abstract class acts only as a namespace and its constants
 * are created once by the static initializer below.
 */
public abstract class ComposeHelpers {
    /**
     * Horizontal bias of -1, chosen by SelectionHandle when the handle is not on the left;
     * BIAS_END, with +1, is chosen for a left handle.
     */
    public static final SideBias BIAS_START = new SideBias(-1.0F);
    public static final SideBias BIAS_END = new SideBias(1.0F);
    /**
     * Full-corner shape token, resolved through ShapeLocals.shapeFor whenever a button composable
     * falls back to its default shape.
     */
    public static final ShapeToken FULL_CORNER_SHAPE = ShapeToken.CornerFull;
    /**
     * Border width for OutlinedPanelButton's outline; it is assigned 1.0 in the static initializer
     * because the field is declared without a value.
     */
    public static final float OUTLINE_WIDTH;
    /**
     * Prebuilt lambda holders, each wrapping a body object chosen by a byte selector and built
     * with the tracked flag false, so the invalidation branch of rememberStateHolder is skipped
     * for them; the numeric suffix of each name matches the key passed to its constructor.
     */
    public static final ValueHolder LAMBDA_963799270;
    public static final ValueHolder LAMBDA_743062415;
    public static final ValueHolder LAMBDA_625425646;
    public static final ValueHolder LAMBDA_MINUS_1414520368;
    public static final ValueHolder LAMBDA_MINUS_147479928;
    public static final ValueHolder LAMBDA_MINUS_706224307;
    public static final ValueHolder LAMBDA_1091168990;
    public static final ValueHolder LAMBDA_MINUS_634575889;
    public static final SharedPolicy SHARED_POLICY;
    /**
     * Sentinel symbols compared by identity; all share kind byte 2 and differ only in their label,
     * so two symbols with the same label would still be distinct objects.
     */
    public static final NamedSymbol COMPLETING_ALREADY;
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN;
    public static final NamedSymbol COMPLETING_RETRY;
    public static final NamedSymbol TOO_LATE_TO_CANCEL;
    public static final NamedSymbol SEALED;
    /**
     * Two shared empty job states that differ only in the boolean given to the constructor, false
     * for EMPTY_NEW and true for EMPTY_ACTIVE.
     */
    public static final EmptyJobState EMPTY_NEW;
    public static final EmptyJobState EMPTY_ACTIVE;
    public static final HandlerToken SHARED_HANDLER;
    public static final NamedSymbol NULL_SYMBOL;
    public static final NamedSymbol UNINITIALIZED;
    /**
     * Zero-length array shared so callers can hand out an empty stack trace without allocating a
     * new one.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final SymbolToken SHARED_TOKEN;
    public static final NamedSymbol NO_VALUE;
    public static final EmptyMarker EMPTY_MARKER;
    public static final ListenerSet LISTENER_SET;

    static {
        // Blank finals are assigned here in declaration order; each holder constant below uses the
        // body object built on the line just before it.
        OUTLINE_WIDTH = 1.0F;
        ComposableBody body15 = new ComposableBody((byte) 15);
        LAMBDA_963799270 = new ValueHolder(963799270, false, body15);
        ComposableBody body16 = new ComposableBody((byte) 16);
        LAMBDA_743062415 = new ValueHolder(743062415, false, body16);
        ComposableBody body17 = new ComposableBody((byte) 17);
        LAMBDA_625425646 = new ValueHolder(625425646, false, body17);
        ComposableContent content26 = new ComposableContent((byte) 26);
        LAMBDA_MINUS_1414520368 = new ValueHolder(-1414520368, false, content26);
        FoldOperation fold0 = new FoldOperation((byte) 0);
        LAMBDA_MINUS_147479928 = new ValueHolder(-147479928, false, fold0);
        ComposableBlock block16 = new ComposableBlock((byte) 16);
        LAMBDA_MINUS_706224307 = new ValueHolder(-706224307, false, block16);
        ComposableBlock block17 = new ComposableBlock((byte) 17);
        LAMBDA_1091168990 = new ValueHolder(1091168990, false, block17);
        ComposableBlock block18 = new ComposableBlock((byte) 18);
        LAMBDA_MINUS_634575889 = new ValueHolder(-634575889, false, block18);
        SHARED_POLICY = new SharedPolicy((byte) 7);
        // Every symbol here is built with the same kind byte, so only the name string and object
        // identity tell them apart.
        COMPLETING_ALREADY = new NamedSymbol("COMPLETING_ALREADY", (byte) 2);
        COMPLETING_WAITING_CHILDREN = new NamedSymbol("COMPLETING_WAITING_CHILDREN", (byte) 2);
        COMPLETING_RETRY = new NamedSymbol("COMPLETING_RETRY", (byte) 2);
        TOO_LATE_TO_CANCEL = new NamedSymbol("TOO_LATE_TO_CANCEL", (byte) 2);
        SEALED = new NamedSymbol("SEALED", (byte) 2);
        EMPTY_NEW = new EmptyJobState(false);
        EMPTY_ACTIVE = new EmptyJobState(true);
        SHARED_HANDLER = new HandlerToken((byte) 5);
        NULL_SYMBOL = new NamedSymbol("NULL", (byte) 2);
        UNINITIALIZED = new NamedSymbol("UNINITIALIZED", (byte) 2);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        SHARED_TOKEN = new SymbolToken((byte) 27);
        NO_VALUE = new NamedSymbol("NO_VALUE", (byte) 2);
        EMPTY_MARKER = new EmptyMarker();
        LISTENER_SET = new ListenerSet(0);
    }

    /**
     * Accepts radix values 2 through 36 inclusive and returns silently; 1 or 37 throws
     * IllegalArgumentException whose message names the value and appends the IntRange 2..36 with
     * step 1.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(StringFormatter.describe(radix, "radix ", " was not in valid range ")
                    .append(new IntRange(2, 36, 1)).toString());
        }
    }

    /**
     * Draws into a reusable bitmap: the whole bitmap is filled, then a rectangle covering the
     * top-left size-by-size square and a circle of radius size centred at (size, size) are drawn,
     * all through a shared draw scope whose parameters are borrowed and put back around the
     * drawing. The returned bitmap is the instance held in PreviewCache, so a later call may
     * redraw or replace it.
     */
    public static final BitmapImage drawCachedLayer(DrawContext drawContext, float size) {
        // The casts bind before the multiply, so the ceiling is truncated to int and then doubled:
        // size 10.3 gives ceil 11 and a side of 22 pixels.
        int paddedSize = (int) (float) Math.ceil(size) * 2;
        BitmapImage cachedBitmap = PreviewCache.bitmap;
        CanvasHolder cachedCanvas = PreviewCache.canvas;
        DrawScopeImpl cachedDrawScope = PreviewCache.drawScope;
        // Labelled block: breaking out of it keeps the cached bitmap and canvas, while falling
        // through reallocates both.
        reuse: {
            if (cachedBitmap != null && cachedCanvas != null) {
                Bitmap bitmap = cachedBitmap.bitmap;
                // Reuse needs both dimensions at least paddedSize, so a cached 32 by 32 bitmap
                // serves a request of 22 but not one of 40; a larger cached bitmap is kept as is.
                if (paddedSize <= bitmap.getWidth() && paddedSize <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            // The new square bitmap and a canvas wrapping it are stored back into PreviewCache so
            // later calls can reuse them.
            cachedBitmap = IntUtil.createBitmap(paddedSize, paddedSize, 1);
            PreviewCache.bitmap = cachedBitmap;
            Canvas defaultCanvas = CanvasDefaults.EMPTY;
            cachedCanvas = new CanvasHolder();
            cachedCanvas.canvas = new Canvas(Equality.asAndroidBitmap(cachedBitmap));
            PreviewCache.canvas = cachedCanvas;
        }
        // The draw scope is created once and kept; only the fields of its drawParams change per
        // call.
        if (cachedDrawScope == null) {
            cachedDrawScope = new DrawScopeImpl();
            PreviewCache.drawScope = cachedDrawScope;
        }
        // drawParams is the object whose fields are swapped below; the draw calls read whatever it
        // holds at the moment they run.
        DrawParams params = cachedDrawScope.drawParams;
        LayoutDir layoutDirection = drawContext.host.getLayoutDirection();
        // Size comes from the bitmap actually in use, which can be larger than paddedSize when a
        // bigger cached bitmap was reused.
        Bitmap bitmap = cachedBitmap.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs the two float bit patterns into one long, width in the high 32 bits and height in
        // the low 32 bits; masking the low half stops a negative int from sign-extending over the
        // width.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // Save the current draw parameters and point them at the cached canvas
        ScreenDensity originalDensity = params.density;
        // Every field overwritten below is saved first, so other users of this draw scope see
        // their own density, direction, canvas and size again after the call.
        LayoutDir originalLayoutDirection = params.layoutDirection;
        CanvasState originalCanvas = params.canvas;
        long originalSize = params.size;
        // The draw context itself serves as the density source while drawing.
        params.density = drawContext;
        params.layoutDirection = layoutDirection;
        params.canvas = cachedCanvas;
        params.size = packedSize;
        // save and restore bracket the three draw calls so any transform or clip they apply does
        // not carry over to the cached canvas on the next call.
        cachedCanvas.save();
        // The first pass covers the scope's full size, i.e. the whole bitmap, painting over
        // whatever an earlier call left in the shared bitmap before the rectangle and circle are
        // drawn.
        DrawOps.drawRect(cachedDrawScope, ColorValues.BLACK, 0L, cachedDrawScope.getSize(), 0.0F, 58);
        // Rectangle from the origin with its size packed as (size, size); the trailing int
        // arguments of the draw calls are handed to DrawOps unchanged.
        DrawOps.drawRect(cachedDrawScope, GraphicsUtil.colorOf(4278190080L), 0L,
                (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, 0.0F, 120);
        // Circle of radius size centred at (size, size), so it reaches the right and bottom edges
        // of a square of side 2 * size; size 10 gives a circle spanning 0 to 20 on both axes.
        DrawOps.drawCircle(cachedDrawScope, GraphicsUtil.colorOf(4278190080L), size,
                (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, null, 120);
        cachedCanvas.restore();
        // Restore the original draw parameters
        params.density = originalDensity;
        // Restores exactly the fields saved above; leaving any of them would keep the shared draw
        // scope pointed at the cached canvas.
        params.layoutDirection = originalLayoutDirection;
        params.canvas = originalCanvas;
        params.size = originalSize;
        return cachedBitmap;
    }

    /**
     * Tests only that the INVISIBLE key is present in the node's config; the stored value is not
     * read, so any value marks the node invisible.
     */
    public static final boolean isInvisible(SemanticsNode node) {
        SemanticsConfig config = node.getConfig();
        Slot key = SemanticsProperties.INVISIBLE;
        return config.props.containsKey(key);
    }

    /**
     * Clamps the four bounds and hands them to RangeMath.createConstraints, which packs them into
     * one long. Height takes the full clamp of 262142, and the width limit then shrinks as the
     * governing height grows so both fit together; Integer.MAX_VALUE in either maximum stands for
     * unbounded and is kept as is.
     */
    public static long packDimensions(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        // An unbounded maximum height stays Integer.MAX_VALUE instead of being clamped, so
        // createConstraints still sees it as unbounded.
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int sizeForLimit;
        // With no bounded maximum, the minimum height decides how much room the width gets.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            sizeForLimit = clampedMinHeight;
        } else {
            sizeForLimit = clampedMaxHeight;
        }
        // The larger the height, the fewer bits remain for the width
        if (sizeForLimit >= 8191) {
            if (sizeForLimit < 32767) {
                limit = 65534;
            } else if (sizeForLimit < 65535) {
                limit = 32766;
            } else {
                // A governing size of 262143 or more is passed to RangeMath.invalidSize and
                // Preconditions.unreachable; 0 is returned only if both of those return normally.
                if (sizeForLimit >= 262143) {
                    RangeMath.invalidSize(sizeForLimit);
                    Preconditions.unreachable();
                    return 0L;
                }
                limit = 8190;
            }
        }
        // The maximum width is cut to the tier limit unless it is the unbounded marker.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : unbounded;
        // The minimum width is cut to the same tier limit; values below it, including negatives,
        // reach createConstraints unchanged.
        return RangeMath.createConstraints(Math.min(limit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirror of packDimensions with the roles swapped: width takes the full 262142 clamp and the
     * height limit shrinks as the governing width grows. For example, with maxWidth unbounded and
     * minWidth 40000 the governing size is 40000, which is in the 32767 to 65534 tier, so
     * maxHeight 50000 becomes 32766.
     */
    public static long packDimensionsSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int sizeForLimit;
        // With an unbounded maximum width, the minimum width sets the height budget.
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            sizeForLimit = clampedMinWidth;
        } else {
            sizeForLimit = clampedMaxWidth;
        }
        // The larger the width, the fewer bits remain for the height
        if (sizeForLimit >= 8191) {
            if (sizeForLimit < 32767) {
                limit = 65534;
            } else if (sizeForLimit < 65535) {
                limit = 32766;
            } else {
                if (sizeForLimit >= 262143) {
                    RangeMath.invalidSize(sizeForLimit);
                    Preconditions.unreachable();
                    return 0L;
                }
                limit = 8190;
            }
        }
        // The maximum height is cut to the tier limit unless it is the unbounded marker.
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : unbounded;
        return RangeMath.createConstraints(clampedMinWidth, clampedMaxWidth, Math.min(limit, minHeight), clampedMaxHeight);
    }

    /**
     * Appends ModifierRef(action) when shouldShow is true and the empty Modifiers.INSTANCE
     * otherwise, so callers can chain unconditionally and always get a result built through then.
     */
    public static final StateHolder conditionalModifier(StateHolder modifier, boolean shouldShow, Modifiers2 action) {
        return modifier.then(shouldShow ? new ModifierRef(action) : Modifiers.INSTANCE);
    }

    /**
     * Merges added into context. Each side is first folded with FoldOperation(4) from FALSE to a
     * boolean, and when both are false the contexts are simply added. Otherwise context is
     * refolded with FoldOperation(5) starting from EmptyContext, added is refolded with
     * FoldOperation(6) only when its own flag was true, and the two results are joined with plus.
     */
    public static final CoroutineContext combineFlags(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        // Untyped alias of added, used as is when added needs no refold.
        Object addedContext = added;
        Boolean initial = Boolean.FALSE;
        boolean hasCopyable = (Boolean) context.fold(new FoldOperation((byte) 4), initial);
        boolean addedHasCopyable = (Boolean) added.fold(new FoldOperation((byte) 4), initial);
        if (!hasCopyable && !addedHasCopyable) {
            return context.plus(added);
        }
        FoldOperation copyFold = new FoldOperation((byte) 5);
        EmptyContext empty = EmptyContext.INSTANCE;
        return ((CoroutineContext) context.fold(copyFold, empty)).plus((CoroutineContext) (addedHasCopyable
                ? ((CoroutineContext) added).fold(new FoldOperation((byte) 6), empty)
                : addedContext));
    }

    /**
     * Returns the flow itself only when capacity is 0 or -3 and the overflow strategy is
     * BufferOverflow.SUSPEND; any other capacity, or any other strategy, wraps it in a ChannelFlow
     * carrying context, capacity and strategy. For example, capacity 64 with SUSPEND wraps, and so
     * does capacity 0 with a non-SUSPEND strategy.
     */
    public static final FlowSource bufferedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new ChannelFlow(flow, context, capacity, onBufferOverflow);
        }
        return flow;
    }

    /**
     * Reports whether the node exposes a toggle-like state: any TOGGLEABLE_STATE value makes it
     * true, and otherwise a SELECTED entry counts unless the node's ROLE has value 4.
     */
    public static final boolean hasToggleState(SemanticsNode node) {
        SemanticsConfig config = node.unmergedConfig;
        ToggleState toggleState = (ToggleState) config.props.get(SemanticsProperties.TOGGLEABLE_STATE);
        OpenHashTable props = node.unmergedConfig.props;
        RangeInfo role = (RangeInfo) props.get(SemanticsProperties.ROLE);
        boolean toggleable = toggleState != null;
        Object selected = props.get(SemanticsProperties.SELECTED);
        // A SELECTED entry of either true or false counts, since only its presence is tested; the
        // role exception applies to selection only, not to TOGGLEABLE_STATE.
        if ((Boolean) selected != null && (role == null || role.value != 4)) {
            return true;
        }
        return toggleable;
    }

    /**
     * Builds the spoken state of a node from its unmerged semantics. An explicit STATE_DESCRIPTION
     * wins over everything derived; toggle state, selection and progress each fill the description
     * only while it is still null, in that order, so the first applicable one is kept. Editable
     * text is handled last and overwrites whatever was found.
     */
    public static final String getStateDescription(SemanticsNode node, Resources resources) {
        SemanticsConfig config = node.unmergedConfig;
        SemanticsConfig unmergedConfig = node.unmergedConfig;
        Object description = config.props.get(SemanticsProperties.STATE_DESCRIPTION);
        String emptyDescription = null;
        OpenHashTable props = unmergedConfig.props;
        ToggleState toggleState = (ToggleState) props.get(SemanticsProperties.TOGGLEABLE_STATE);
        RangeInfo role = (RangeInfo) props.get(SemanticsProperties.ROLE);
        // Toggle states map by ordinal: 0 gives state_on and 1 gives state_off, both only when
        // ROLE has value 2, while 2 gives indeterminate for any role. Any other ordinal makes the
        // method return null after noWhenBranchMatched.
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.noWhenBranchMatched();
                        return null;
                    }
                    // Indeterminate applies regardless of role, unlike the on and off strings.
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.value == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        Boolean selected = (Boolean) props.get(SemanticsProperties.SELECTED);
        // Selection yields selected or not_selected, skipped for a ROLE with value 4, matching the
        // exception in hasToggleState.
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        // Determinate progress becomes a percentage of current over range.end, clamped to [0, 1].
        // Exactly 0 and 1 give 0 and 100; anything between is rounded and held to 1..99, so 0.004
        // reads 1 percent rather than 0 and 0.996 reads 99 rather than 100.
        ProgressInfo progress = (ProgressInfo) props.get(SemanticsProperties.PROGRESS);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                if (description == null) {
                    float end = progress.range.end;
                    float fraction;
                    // A zero range end would divide by zero, so it gives fraction 0; the range is
                    // treated as starting at 0 and its start is not read.
                    if (end - 0.0F == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.current - 0.0F) / (end - 0.0F);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0
                                    : fraction == 1.0F ? 100 : FloatNumerics.clamp(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                // INDETERMINATE progress reads in_progress when nothing earlier applied.
                description = resources.getString(R.string.in_progress);
            }
        }
        // For editable text the merged config is checked, and state_empty is produced only when
        // content description, text and editable text are all absent or empty. description is then
        // replaced by that result, which is null whenever any of the three has content, so earlier
        // toggle, selection or progress text is dropped for such nodes.
        Slot editableText = SemanticsProperties.EDITABLE_TEXT;
        if (props.containsKey(editableText)) {
            // A fresh SemanticsNode over the same outer node and layout node with the merge flag
            // true gives the merged view built on this node's unmerged config.
            OpenHashTable mergedProps = new SemanticsNode(node.outerNode, true, node.layoutNode, unmergedConfig).getConfig().props;
            Collection contentDescription = (Collection) mergedProps.get(SemanticsProperties.CONTENT_DESCRIPTION);
            if (contentDescription == null || contentDescription.isEmpty()) {
                Collection text = (Collection) mergedProps.get(SemanticsProperties.TEXT);
                if (text == null || text.isEmpty()) {
                    CharSequence editable = (CharSequence) mergedProps.get(editableText);
                    if (editable == null || editable.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Returns the node's EDITABLE_TEXT entry when present, else the first entry of its TEXT list,
     * else null; only the unmerged config is read.
     */
    public static final ErrorSource getErrorMessage(SemanticsNode node) {
        SemanticsConfig config = node.unmergedConfig;
        ErrorSource editableText = (ErrorSource) config.props.get(SemanticsProperties.EDITABLE_TEXT);
        ErrorSource firstText = null;
        SemanticsConfig unmergedConfig = node.unmergedConfig;
        List texts = (List) unmergedConfig.props.get(SemanticsProperties.TEXT);
        if (texts != null) {
            firstText = (ErrorSource) Collections.firstOrNull(texts);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * Looks up key in the sorted parallel arrays hashes and keys, whose used length is size. It
     * returns the slot index when the key is found, the negative result of the binary search when
     * no entry has this hash, and ~after, the complement of the first index past the run of equal
     * hashes, when the hash exists but the key does not. An empty table returns -1, which equals
     * ~0.
     */
    public static final int findHashIndex(HashSlots slots, Object key, int hash) {
        int size = slots.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An index out of the arrays' bounds here means size and hashes disagree, which is
            // reported as ConcurrentModificationException rather than as an index error.
            index = Equality.binarySearch(slots.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative index or an immediate key match ends the search; otherwise neighbours sharing
        // the same hash are scanned, since several keys may collide.
        if (index < 0 || Equality.areEqual(key, slots.keys[index])) {
            return index;
        }
        int after;
        // Forward scan over the collision run; when it stops, after is the first index past the
        // run and is later used as the insertion point.
        for (after = index + 1; after < size && slots.hashes[after] == hash; after++) {
            if (Equality.areEqual(key, slots.keys[after])) {
                return after;
            }
        }
        // Backward scan from just before the first probe. For hashes [3,5,5,5,8] with the search
        // landing on 2 and no key match, the forward scan checks 3 and stops with after 4, the
        // backward scan checks 1, and the result is ~4, i.e. -5.
        index--;
        for (; index >= 0 && slots.hashes[index] == hash; index--) {
            if (Equality.areEqual(key, slots.keys[index])) {
                return index;
            }
        }
        return ~after;
    }

    /**
     * Decides whether the node gets its text overridden for accessibility. Hidden nodes never do;
     * otherwise a node that merges descendants always does, and a text node does when it has a
     * content description, a getErrorMessage result, a getStateDescription result or a toggle
     * state.
     */
    public static final boolean needsTextOverride(SemanticsNode node, Resources resources) {
        SemanticsConfig config = node.unmergedConfig;
        List descriptions = (List) config.props.get(SemanticsProperties.CONTENT_DESCRIPTION);
        // Integer flag, 0 only when all four sources are absent; the checks short-circuit left to
        // right, so getStateDescription runs only when the first two found nothing.
        int hasContent = (descriptions != null ? (String) Collections.firstOrNull(descriptions) : null) == null
                && getErrorMessage(node) == null && getStateDescription(node, resources) == null
                && !hasToggleState(node) ? 0 : 1;
        return !Coroutines.isHiddenNode(node) && (node.unmergedConfig.mergesDescendants || node.isTextNode() && hasContent != 0);
    }

    /**
     * Union of the two JDK tests: isWhitespace alone misses no-break spaces, which isSpaceChar
     * accepts, while isSpaceChar misses tabs and line feeds, which isWhitespace accepts.
     */
    public static boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Records the package's lastUpdateTime as an 8-byte big-endian long in the stamp file that
     * installProfile reads back with readLong to decide whether a profile was already written for
     * this install.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File filesDir) {
        File stampFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(stampFile))) {
            // A failed or partial write leaves the stamp missing or short; readLong then fails or
            // mismatches, so the next non-forced installProfile call reinstalls instead of
            // skipping.
            stream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // write failures are ignored
        }
    }

    /**
     * Keeps one ValueHolder per call site in the composer's slot table and swaps its block when a
     * new one is passed. On the first pass the holder is created tracked with key and block, so
     * nothing is invalidated. Later, a block that differs by areEqual replaces the old one, and if
     * there was an old block on a tracked holder, every recompose scope recorded on the holder is
     * invalidated.
     */
    public static final ValueHolder rememberStateHolder(int key, ScopeRef block, CallbackSink composer) {
        Object remembered = composer.rememberedValue();
        SlotMarker empty = Markers.EMPTY;
        // Compared against Markers.EMPTY, so the first pass creates and stores the holder and
        // later passes reuse the stored one.
        if (remembered == empty) {
            remembered = new ValueHolder(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ValueHolder holder = (ValueHolder) remembered;
        if (!Equality.areEqual(holder.block, block)) {
            // Captured before the assignment, because after it the null test would only ever see
            // the new block.
            boolean hadBlock = holder.block != null;
            holder.block = block;
            if (hadBlock && holder.tracked) {
                // Invalidate every scope that observed the previous block
                ActionRef scope = holder.scope;
                // The single scope and the list are each invalidated and then dropped, so each
                // recorded observer is invalidated once per block change.
                if (scope != null) {
                    RecomposeScopeOwner owner = scope.owner;
                    if (owner != null) {
                        owner.recordInvalidation(scope, null);
                    }
                    holder.scope = null;
                }
                ArrayList scopes = holder.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        ActionRef queued = (ActionRef) scopes.get(index);
                        RecomposeScopeOwner owner = queued.owner;
                        if (owner != null) {
                            owner.recordInvalidation(queued, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return holder;
    }

    /**
     * Stores value at index modulo the array length by masking with length - 1, which equals
     * modulo only for power-of-two lengths; the long index is cast to int before masking. For
     * length 8, index 13 writes slot 5.
     */
    public static final void setArrayEntry(Object[] array, long index, Object value) {
        array[(int) index & array.length - 1] = value;
    }

    /**
     * Fills accessibility collection-item info for a selectable child of a selectable group. The
     * node's position is the number of selectable siblings placed before it, reported as a column
     * index when isReversed sees a horizontal spread and as a row index otherwise, together with
     * its SELECTED value, defaulting to false.
     */
    public static final void setCollectionItem(Accessible info, SemanticsNode node) {
        SemanticsConfig config = node.getConfig();
        Object itemInfo = config.props.get(SemanticsProperties.COLLECTION_ITEM_INFO);
        // Only a node without its own COLLECTION_ITEM_INFO gets here; one that already has it
        // skips all of this and reaches ErrorThrower.fail at the end.
        if (itemInfo == null) {
            SemanticsNode parent = node.getParent();
            if (parent != null) {
                SemanticsConfig parentConfig = parent.getConfig();
                Object selectableGroup = parentConfig.props.get(SemanticsProperties.SELECTABLE_GROUP);
                if (selectableGroup != null) {
                    CollectionInfo collectionInfo = (CollectionInfo) parent.getConfig().props.get(SemanticsProperties.COLLECTION_INFO);
                    // A parent COLLECTION_INFO with a negative row or column count stops the
                    // derived item info; an absent one allows it.
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        if (node.getConfig().props.containsKey(SemanticsProperties.SELECTED)) {
                            ArrayList selectablePeers = new ArrayList<>();
                            List siblings = SemanticsNode.childrenOf(4, parent);
                            int size = siblings.size();
                            int indexInGroup = 0;
                            for (int index = 0; index < size; index++) {
                                SemanticsNode sibling = (SemanticsNode) siblings.get(index);
                                if (sibling.getConfig().props.containsKey(SemanticsProperties.SELECTED)) {
                                    selectablePeers.add(sibling);
                                    // placeOrder, not list order, decides the index, and siblings
                                    // without SELECTED are neither counted nor passed to
                                    // isReversed. Three selectable chips with this node placed
                                    // third give index 2.
                                    if (sibling.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        indexInGroup++;
                                    }
                                }
                            }
                            if (!selectablePeers.isEmpty()) {
                                // isReversed is true for a single peer or when neighbouring peers
                                // differ more in x than in y, so a row of chips reports columns
                                // and a vertical list reports rows.
                                boolean horizontal = isReversed(selectablePeers);
                                int rowIndex = horizontal ? 0 : indexInGroup;
                                int columnIndex = horizontal ? indexInGroup : 0;
                                Object selected = node.getConfig().props.get(SemanticsProperties.SELECTED);
                                // Row and column spans are fixed at 1 and the heading flag at
                                // false.
                                AccessibilityNodeInfo.CollectionItemInfo itemInfoValue = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                        rowIndex, 1, columnIndex, 1, false,
                                        ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                info.nodeInfo.setCollectionItemInfo(itemInfoValue);
                            }
                        }
                    }
                }
            }
            return;
        }
        ErrorThrower.fail();
    }

    /**
     * Maps the parent transition's state for targetState to PreEnter, Visible or PostExit. While
     * seeking it gives Visible when visible accepts targetState, PostExit when it accepts the
     * parent's current state instead, and PreEnter otherwise. When not seeking, a remembered flag
     * latches true once the current state has been visible, so a target that is not visible reads
     * PostExit after the content has shown once and PreEnter before that.
     */
    public static final EnterExitState getEnterExitState(TransitionState transition, FloatConsumer2 visible, Object targetState,
            CallbackSink composer) {
        // The movable group keyed by the transition object keeps the remembered flag tied to that
        // transition; the two replace groups below have distinct keys so switching between seeking
        // and not seeking never reuses the other branch's slots.
        composer.startMovableGroup(-422486745, transition);
        boolean seeking = transition.isSeeking();
        TransitionSource source = transition.currentSource;
        EnterExitState state = EnterExitState.PreEnter;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visibleState = EnterExitState.Visible;
        if (seeking) {
            // The seeking branch stores nothing but still opens and closes its own group so the
            // group structure stays the same shape.
            composer.startReplaceGroup(-212166497);
            composer.endGroup(false);
            if ((Boolean) visible.invoke(targetState)) {
                state = visibleState;
            } else if ((Boolean) visible.invoke(source.currentState())) {
                state = postExit;
            }
        } else {
            composer.startReplaceGroup(-211892364);
            Object remembered = composer.rememberedValue();
            if (remembered == Markers.EMPTY) {
                // The latch is remembered mutable state, false on the first pass and never set
                // back to false in this method.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState hasBeenVisible = (MutableState) remembered;
            if ((Boolean) visible.invoke(source.currentState())) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            if ((Boolean) visible.invoke(targetState)) {
                state = visibleState;
            } else if ((Boolean) hasBeenVisible.getValue()) {
                state = postExit;
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return state;
    }

    /**
     * Composes content under a child transition derived from transition, with enter and exit
     * effects, and drops it once it has fully exited and the dispose predicate agrees. Parent
     * states are mapped through getEnterExitState into a child TransitionState, enter and exit
     * specs accumulate per child transition, and size, offset, alpha, scale and origin animations
     * are created only for the effects present. The result is one layout node whose modifier
     * carries a graphics layer and a TransitionModifier around content.
     */
    public static final void AnimatedShrinkExpand(TransitionState transition, FloatConsumer2 visible, StateHolder modifier,
            ScaleData enter, AlphaData exit, ActionBlock shouldDisposeBlock, ValueHolder content, CallbackSink composer,
            int changed) {
        composer.startRestartGroup(1912839215);
        int dirty;
        // For each argument slot left zero in changed, the composer compares the new value with
        // the stored one and writes the higher code when it differs and the lower when it matches:
        // 4 or 2 for transition in bits 1-3, 32 or 16 for visible in bits 4-6, and so on, three
        // bits per argument.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        // Slot 5, bits 16-18, holds shouldDisposeBlock; slot 6 (0x180000) is always marked
        // unchanged, and content is compared in slot 7, bits 22-24.
        int dirtyWithBlock = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(shouldDisposeBlock) ? 131072 : 65536)
                : dirty) | 0x180000;
        int dirtyAll = (0xc00000 & changed) == 0
                ? dirtyWithBlock | (composer.changedInstance(content) ? 8388608 : 4194304) : dirtyWithBlock;
        // shouldExecute receives the force bit and whether any checked slot departs from the
        // all-unchanged pattern 0x492492; when it declines, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            SlotData targetState = transition.targetState;
            TransitionSource source = transition.currentSource;
            // Nothing is composed when neither the target nor the current parent state is visible
            // and the transition is neither seeking nor animating; the empty replace group keeps
            // the slot layout in step with the other branch.
            if (!(Boolean) visible.invoke(targetState.getValue()) && !(Boolean) visible.invoke(source.currentState())
                    && !transition.isSeeking() && !transition.hasAnimations()) {
                composer.startReplaceGroup(-229362829);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-232386135);
                int transitionBits = dirtyAll & 0xe;
                int transitionArgs = transitionBits | 0x30;
                int transitionChanged = transitionArgs & 0xe;
                // transitionDirty is 1 when the transition slot is still open and the composer
                // reports a change, or when it already reads 4; the remembered initial state is
                // then recaptured from the parent's current state.
                int transitionDirty = (transitionChanged ^ 6) > 4 && composer.changed(transition) || (transitionArgs & 6) == 4 ? 1 : 0;
                Object initialState = composer.rememberedValue();
                SlotMarker empty = Markers.EMPTY;
                if (transitionDirty != 0 || initialState == empty) {
                    initialState = source.currentState();
                    composer.updateRememberedValue(initialState);
                }
                // While seeking, the live current state is used instead of the remembered one, so
                // the child follows the parent's current state.
                Object currentState = transition.isSeeking() ? source.currentState() : initialState;
                // Both getEnterExitState calls sit in groups with the same key and are told apart
                // only by position, so their order must stay fixed.
                composer.startReplaceGroup(1844425648);
                EnterExitState initialChildState = getEnterExitState(transition, visible, currentState, composer);
                composer.endGroup(false);
                Object parentTarget = transition.targetState.getValue();
                composer.startReplaceGroup(1844425648);
                EnterExitState targetChildState = getEnterExitState(transition, visible, parentTarget, composer);
                composer.endGroup(false);
                int childArgs = transitionChanged | 0xc00;
                int childChanged = childArgs & 0xe ^ 6;
                int childDirty;
                if ((childChanged <= 4 || !composer.changed(transition)) && (childArgs & 6) != 4) {
                    childDirty = 0;
                } else {
                    childDirty = 1;
                }
                Object rememberedChild = composer.rememberedValue();
                if (childDirty != 0 || rememberedChild == empty) {
                    // The child transition starts at the mapped initial state, is parented to
                    // transition and gets a suffixed label, so a parent labelled
                    // AnimatedVisibility yields "AnimatedVisibility > EnterExitTransition"; it is
                    // rebuilt only when the parent transition changes.
                    rememberedChild = new TransitionState(new MutableTransitionSource(initialChildState), transition,
                            transition.label + " > EnterExitTransition");
                    composer.updateRememberedValue(rememberedChild);
                }
                TransitionState childTransition = (TransitionState) rememberedChild;
                boolean disposeChanged = (childChanged > 4 && composer.changed(transition) || (childArgs & 6) == 4)
                        | composer.changed(childTransition);
                Object disposeBlock = composer.rememberedValue();
                if (disposeChanged || disposeBlock == empty) {
                    // The wrapper links parent and child for Effects.transitionEffect and is
                    // rebuilt whenever either transition changes.
                    disposeBlock = new FloatConsumerWrapper(transition, childTransition, (byte) 17);
                    composer.updateRememberedValue(disposeBlock);
                }
                Effects.transitionEffect(childTransition, (FloatConsumer2) disposeBlock, composer);
                // A seeking parent pins the child to both mapped states; otherwise the child is
                // moved toward the mapped target and its seeking flag is cleared.
                if (transition.isSeeking()) {
                    childTransition.setSeekingStates(initialChildState, targetChildState);
                } else {
                    childTransition.updateTarget(targetChildState);
                    childTransition.seekingFlag.setValue(Boolean.FALSE);
                }
                VectorConverter originConverter = Arrays2.TRANSFORM_ORIGIN_CONVERTER;
                boolean childChangedForEnter = composer.changed(childTransition);
                Object rememberedEnter = composer.rememberedValue();
                if (childChangedForEnter || rememberedEnter == empty) {
                    rememberedEnter = StateFactory.mutableStateOf(enter);
                    composer.updateRememberedValue(rememberedEnter);
                }
                MutableState enterState = (MutableState) rememberedEnter;
                TransitionSource childSource = childTransition.currentSource;
                TransitionSource childCurrent = childTransition.currentSource;
                SlotData childTarget = childTransition.targetState;
                Object childCurrentState = childSource.currentState();
                Object childTargetState = childTarget.getValue();
                EnterExitState visibleState = EnterExitState.Visible;
                // The enter spec is remembered per child transition. When the child is settled at
                // Visible it is reset, to enter while seeking or to ScaleData.NONE otherwise;
                // while the child heads to Visible, enter is combined with the stored spec through
                // plus.
                if (childCurrentState == childTargetState && childCurrent.currentState() == visibleState) {
                    if (childTransition.isSeeking()) {
                        enterState.setValue(enter);
                    } else {
                        enterState.setValue(ScaleData.NONE);
                    }
                } else if (childTarget.getValue() == visibleState) {
                    enterState.setValue(((ScaleData) enterState.getValue()).plus(enter));
                }
                ScaleData activeEnter = (ScaleData) enterState.getValue();
                boolean childChangedForExit = composer.changed(childTransition);
                Object rememberedExit = composer.rememberedValue();
                if (childChangedForExit || rememberedExit == empty) {
                    rememberedExit = StateFactory.mutableStateOf(exit);
                    composer.updateRememberedValue(rememberedExit);
                }
                MutableState exitState = (MutableState) rememberedExit;
                // Exit mirrors enter: reset when settled at Visible, and combined through plus
                // whenever the child's target is anything other than Visible.
                if (childCurrent.currentState() == childTarget.getValue() && childCurrent.currentState() == visibleState) {
                    if (childTransition.isSeeking()) {
                        exitState.setValue(exit);
                    } else {
                        exitState.setValue(AlphaData.NONE);
                    }
                } else if (childTarget.getValue() != visibleState) {
                    exitState.setValue(((AlphaData) exitState.getValue()).plus(exit));
                }
                AlphaData activeExit = (AlphaData) exitState.getValue();
                // Holding the latest shouldDisposeBlock in updated state lets the remembered
                // producer read it without being rebuilt on each pass.
                MutableState disposeState = StateFactory.rememberUpdatedState(shouldDisposeBlock, composer);
                // Evaluated on every pass, but used only to seed shouldDispose the first time its
                // slot is empty.
                Object initialDispose = shouldDisposeBlock.invoke(childCurrent.currentState(), childTarget.getValue());
                boolean disposeInputsChanged = composer.changed(childTransition) | composer.changed(disposeState);
                Object produceBlock = composer.rememberedValue();
                if (disposeInputsChanged || produceBlock == empty) {
                    // The producer is rebuilt when the child transition or the held predicate
                    // state changes.
                    produceBlock = new SuspendBlock(childTransition, disposeState, null, (byte) 6);
                    composer.updateRememberedValue(produceBlock);
                }
                ActionBlock disposeProducer = (ActionBlock) produceBlock;
                Object rememberedDispose = composer.rememberedValue();
                if (rememberedDispose == empty) {
                    rememberedDispose = StateFactory.mutableStateOf(initialDispose);
                    composer.updateRememberedValue(rememberedDispose);
                }
                MutableState shouldDispose = (MutableState) rememberedDispose;
                boolean producerChanged = composer.changedInstance(disposeProducer);
                Object effectBlock = composer.rememberedValue();
                if (producerChanged || effectBlock == empty) {
                    // The effect block, given the producer and shouldDispose, is recreated when
                    // the producer instance changes and is launched keyed on UnitValue.INSTANCE.
                    effectBlock = new ProduceStateBlock(disposeProducer, shouldDispose, null, (byte) 0);
                    composer.updateRememberedValue(effectBlock);
                }
                Effects.launchedEffect((ActionBlock) effectBlock, composer, UnitValue.INSTANCE);
                Object childCurrentValue = childCurrent.currentState();
                EnterExitState postExit = EnterExitState.PostExit;
                // Content is dropped only when the child is both at and heading to PostExit and
                // shouldDispose is true; the empty replace group keeps the slots aligned.
                if (childCurrentValue == postExit && childTarget.getValue() == postExit && (Boolean) shouldDispose.getValue()) {
                    composer.startReplaceGroup(-229368781);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-230699766);
                    // A new ContentScope is remembered when the transition slot reads 4, meaning
                    // the caller's transition changed.
                    int transitionIsArg = transitionBits == 4 ? 1 : 0;
                    Object rememberedScope = composer.rememberedValue();
                    if (transitionIsArg != 0 || rememberedScope == empty) {
                        rememberedScope = new ContentScope();
                        composer.updateRememberedValue(rememberedScope);
                    }
                    ContentScope scope = (ContentScope) rememberedScope;
                    Object rememberedActive = composer.rememberedValue();
                    if (rememberedActive == empty) {
                        // Painter2.NOOP is stored once and serves as the isEnabled action handed
                        // to ActiveCheck and TransitionModifier.
                        rememberedActive = Painter2.NOOP;
                        composer.updateRememberedValue(rememberedActive);
                    }
                    Action isEnabled = (Action) rememberedActive;
                    composer.startReplaceGroup(-167964673);
                    composer.endGroup(false);
                    composer.startReplaceGroup(-167961890);
                    composer.endGroup(false);
                    TransitionData enterData = activeEnter.data;
                    TransitionData exitData = activeExit.data;
                    boolean changesSize;
                    // Size and offset animations exist only when either spec has changeSize;
                    // otherwise null is passed and the empty groups keep slot positions stable.
                    if (enterData.changeSize == null && exitData.changeSize == null) {
                        changesSize = false;
                    } else {
                        changesSize = true;
                    }
                    composer.startReplaceGroup(-911382324);
                    composer.endGroup(false);
                    DeferredAnimation sizeAnimation;
                    if (changesSize) {
                        composer.startReplaceGroup(-911290533);
                        VectorConverter sizeConverter = Effects.INT_SIZE_CONVERTER;
                        Object label = composer.rememberedValue();
                        if (label == empty) {
                            label = "Built-in shrink/expand";
                            composer.updateRememberedValue("Built-in shrink/expand");
                        }
                        sizeAnimation = CoroutineUtil.createDeferredAnimation(childTransition, sizeConverter, (String) label, composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-911179709);
                        composer.endGroup(false);
                        sizeAnimation = null;
                    }
                    DeferredAnimation offsetAnimation;
                    if (changesSize) {
                        composer.startReplaceGroup(-911106083);
                        VectorConverter offsetConverter = Effects.INT_OFFSET_CONVERTER;
                        Object label = composer.rememberedValue();
                        if (label == empty) {
                            label = "Built-in InterruptionHandlingOffset";
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset");
                        }
                        offsetAnimation = CoroutineUtil.createDeferredAnimation(childTransition, offsetConverter, (String) label, composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-910935677);
                        composer.endGroup(false);
                        offsetAnimation = null;
                    }
                    boolean noSizeChange = !changesSize;
                    float[] identityMatrix = Matrices.IDENTITY;
                    composer.startReplaceGroup(-910130296);
                    composer.endGroup(false);
                    VectorConverter floatConverter = Effects.FLOAT_CONVERTER;
                    // An alpha animation exists when either spec fades, and scale and
                    // transform-origin animations when either spec scales.
                    int fades = enterData.fade == null && exitData.fade == null ? 0 : 1;
                    int scales;
                    if (enterData.scale == null && exitData.scale == null) {
                        scales = 0;
                    } else {
                        scales = 1;
                    }
                    DeferredAnimation alphaAnimation;
                    if (fades != 0) {
                        composer.startReplaceGroup(-703879421);
                        Object label = composer.rememberedValue();
                        if (label == empty) {
                            label = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        alphaAnimation = CoroutineUtil.createDeferredAnimation(childTransition, floatConverter, (String) label, composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-703709976);
                        composer.endGroup(false);
                        alphaAnimation = null;
                    }
                    DeferredAnimation scaleAnimation;
                    if (scales != 0) {
                        composer.startReplaceGroup(-703642333);
                        Object label = composer.rememberedValue();
                        if (label == empty) {
                            label = "Built-in scale";
                            composer.updateRememberedValue("Built-in scale");
                        }
                        scaleAnimation = CoroutineUtil.createDeferredAnimation(childTransition, floatConverter, (String) label, composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-703472888);
                        composer.endGroup(false);
                        scaleAnimation = null;
                    }
                    DeferredAnimation originAnimation;
                    if (scales != 0) {
                        composer.startReplaceGroup(-703395232);
                        originAnimation = CoroutineUtil.createDeferredAnimation(childTransition, Arrays2.TRANSFORM_ORIGIN_CONVERTER,
                                "TransformOriginInterruptionHandling", composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-703222904);
                        composer.endGroup(false);
                        originAnimation = null;
                    }
                    // The layer block is rebuilt when any of the three animation instances, the
                    // active enter or exit spec, or the child transition changes; both branches
                    // below end with the same layerEnter and layerExit.
                    boolean layerChanged = composer.changedInstance(alphaAnimation) | composer.changed(activeEnter)
                            | composer.changed(activeExit) | composer.changedInstance(scaleAnimation)
                            | composer.changed(childTransition) | composer.changedInstance(originAnimation);
                    Object rememberedLayer = composer.rememberedValue();
                    ScaleData layerEnter;
                    AlphaData layerExit;
                    if (!layerChanged && rememberedLayer != empty) {
                        layerEnter = activeEnter;
                        layerExit = activeExit;
                    } else {
                        layerEnter = activeEnter;
                        layerExit = activeExit;
                        rememberedLayer = new GraphicsLayerBlock(alphaAnimation, scaleAnimation, childTransition, layerEnter,
                                layerExit, originAnimation);
                        composer.updateRememberedValue(rememberedLayer);
                    }
                    GraphicsLayerBlock layerBlock = (GraphicsLayerBlock) rememberedLayer;
                    // ActiveCheck, the condition handed to graphicsLayer, is rebuilt when the
                    // no-size-change flag or isEnabled changes.
                    boolean activeChanged = composer.changedBoolean(noSizeChange) | composer.changed(isEnabled);
                    Object rememberedCheck = composer.rememberedValue();
                    if (activeChanged || rememberedCheck == empty) {
                        rememberedCheck = new ActiveCheck(noSizeChange, isEnabled);
                        composer.updateRememberedValue(rememberedCheck);
                    }
                    FloatConsumer2 layerCondition = (FloatConsumer2) rememberedCheck;
                    Modifiers base = Modifiers.INSTANCE;
                    StateHolder transitionModifier = GraphicsUtil.graphicsLayer(base, layerCondition)
                            .then(new TransitionModifier(childTransition, sizeAnimation, offsetAnimation, layerEnter, layerExit,
                                    isEnabled, layerBlock))
                            .then(base);
                    composer.startReplaceGroup(-7404393);
                    composer.endGroup(false);
                    // The caller's modifier precedes the transition modifier in the chain.
                    StateHolder fullModifier = modifier.then(transitionModifier.then(base));
                    Object rememberedPolicy = composer.rememberedValue();
                    if (rememberedPolicy == empty) {
                        // The measure policy is bound to the remembered scope and created once for
                        // this slot.
                        rememberedPolicy = new ContentMeasurePolicy(scope);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) rememberedPolicy;
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    StateHolder materialized = CoroutineUtil.materializeModifier(composer, fullModifier);
                    ComposeUiNode.COMPANION.getClass();
                    Painter2 factory = UiNodeCompanion.CONSTRUCTOR;
                    // Emits one layout node, created when inserting and reused otherwise; measure
                    // policy, composition locals, key hash, attach hook and modifier are set on it
                    // before content composes inside it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Painter.setProperty(UiNodeCompanion.SET_MEASURE_POLICY, composer, measurePolicy);
                    Painter.setProperty(UiNodeCompanion.SET_LOCAL_MAP, composer, localMap);
                    Painter.applyKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                    Painter.applyAttachHook(UiNodeCompanion.ON_ATTACH, composer);
                    Painter.setProperty(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                    // dirtyAll >> 18 & 0x70 moves content's slot from bits 22-24 down to bits 4-6,
                    // the second slot of the content call, since the scope fills the first.
                    content.invoke(scope, composer, dirtyAll >> 18 & 0x70);
                    // endGroup(true) closes the node opened by startReusableNode; the plain
                    // endGroup calls that follow close the -230699766 and -232386135 replace
                    // groups in turn.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own; the restarter captures the
        // original arguments and changed mask to replay them.
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ShrinkExpandRestarter(transition, visible, modifier, enter, exit, shouldDisposeBlock,
                    content, changed);
        }
    }

    /**
     * Drives AnimatedEnterExitContent from a boolean: updateTransition turns visible into a
     * TransitionState, and a remembered NodeHook.ALWAYS_VISIBLE serves as the visibility test. The
     * label slot is marked unchanged and the restarter records "AnimatedVisibility" after a run,
     * so the passed label survives only when the body is skipped.
     */
    public static final void AnimatedVisibilityBlock(boolean visible, StateHolder modifier, ScaleData enter, AlphaData exit,
            String label, ValueHolder content, CallbackSink composer, int changed, int defaults) {
        composer.startRestartGroup(-1448730565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 in defaults means modifier was omitted; its slot is marked unchanged and
        // Modifiers.INSTANCE takes its place below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enter) ? 256 : 128;
        }
        // Slot 4 (0x6000), the label, is always marked unchanged.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changed(exit) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 131072 : 65536;
        }
        StateHolder actualModifier;
        String actualLabel;
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            actualModifier = modifierDefault != 0 ? Modifiers.INSTANCE : modifier;
            // dirtyAll >> 9 & 0x70 moves the label slot from bits 13-15 to bits 4-6, the second
            // slot of updateTransition, next to visible's slot in bits 1-3.
            TransitionState transition = CoroutineUtil.updateTransition(visible, "AnimatedVisibility", composer,
                    dirtyAll & 0xe | dirtyAll >> 9 & 0x70, 0);
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == Markers.EMPTY) {
                rememberedVisible = NodeHook.ALWAYS_VISIBLE;
                composer.updateRememberedValue(rememberedVisible);
            }
            FloatConsumer2 isVisible = (FloatConsumer2) rememberedVisible;
            // Shifting by three moves modifier, enter and exit one slot right to fit
            // AnimatedEnterExitContent, where the transition takes slot 0: modifier goes from bits
            // 4-6 to 7-9, enter to 10-12 and exit to 13-15. 0x30 marks the predicate slot
            // unchanged, content keeps bits 16-18, and slot 0 stays zero so the transition is
            // compared.
            int shifted = dirtyAll << 3;
            AnimatedEnterExitContent(transition, isVisible, actualModifier, enter, exit, content, composer,
                    shifted & 0xe000 | (shifted & 0x380 | 0x30 | shifted & 0x1c00) | dirtyAll & 0x70000);
            actualLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualLabel = label;
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VisibilityRestarter(visible, actualModifier, enter, exit, actualLabel, content,
                    changed, defaults);
        }
    }

    /**
     * Returns the wrapped value of a BoxedValue and any other argument, null included, unchanged.
     */
    public static final Object unwrapBoxed(Object value) {
        BoxedValue boxed;
        if (value instanceof BoxedValue) {
            boxed = (BoxedValue) value;
        } else {
            boxed = null;
        }
        return boxed != null ? boxed.value : value;
    }

    /**
     * Wraps modifier in a layout step driven by a remembered VisibleCheck and forwards everything
     * to AnimatedShrinkExpand with the shared DISPOSE_BLOCK predicate.
     */
    public static final void AnimatedEnterExitContent(TransitionState transition, FloatConsumer2 visible, StateHolder modifier,
            ScaleData enter, AlphaData exit, ValueHolder content, CallbackSink composer, int changed) {
        composer.startRestartGroup(1706321816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int visibleBits = dirty & 0x70;
            int transitionBits = dirty & 0xe;
            // The check is rebuilt when the visible slot reads 32 or the transition slot reads 4,
            // i.e. when either input differs from the last pass.
            int inputsChanged = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : unchanged);
            Object rememberedCheck = composer.rememberedValue();
            SlotMarker empty = Markers.EMPTY;
            if (inputsChanged != 0 || rememberedCheck == empty) {
                rememberedCheck = new VisibleCheck(visible, transition);
                composer.updateRememberedValue(rememberedCheck);
            }
            StateHolder layoutModifier = Effects.layout(modifier, (LayoutBlock) rememberedCheck);
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                rememberedDispose = SetterFn.DISPOSE_BLOCK;
                composer.updateRememberedValue(rememberedDispose);
            }
            // Flags are remapped for AnimatedShrinkExpand: transition, visible, enter and exit
            // keep their slots, the new layout modifier's slot 2 is left zero so it gets compared,
            // 0x30000 marks the dispose block unchanged, and dirty << 6 & 0x1c00000 moves content
            // from bits 16-18 to bits 22-24, slot 7.
            AnimatedShrinkExpand(transition, visible, layoutModifier, enter, exit, (ActionBlock) rememberedDispose, content,
                    composer, 0x30000 | transitionBits | visibleBits | dirty & 0x1c00 | 0xe000 & dirty | dirty << 6 & 0x1c00000);
        } else {
            composer.skipToGroupEnd();
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EnterExitContentRestarter(transition, visible, modifier, enter, exit, content, changed);
        }
    }

    /**
     * Only when continuation is a ComposeLambdaDispatcher and context holds an InDispatch.KEY
     * element does it walk the caller frames, stopping at a ScreenSpan, a null caller or a
     * BaseCoroutine. The first ScreenSpan found saves context and oldValue and is returned; every
     * other case returns null.
     */
    public static final ScreenSpan dispatchToTarget(ContinuationContext continuation, CoroutineContext context, Object oldValue) {
        boolean isFrame = continuation instanceof ComposeLambdaDispatcher;
        ScreenSpan target = null;
        if (isFrame && context.get(InDispatch.KEY) != null) {
            ComposeLambdaDispatcher frame = (ComposeLambdaDispatcher) continuation;
            // Walk up the caller frames until a span is found or a base coroutine ends the chain
            while (!(frame instanceof BaseCoroutine)) {
                // The starting frame is tested only as a BaseCoroutine, never as a ScreenSpan,
                // because the loop moves to the caller before its ScreenSpan check.
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ScreenSpan) {
                    target = (ScreenSpan) frame;
                    break;
                }
            }
            // saveContext runs only on a found span; with none, nothing is saved.
            if (target != null) {
                target.saveContext(context, oldValue);
            }
            return target;
        }
        return target;
    }

    /**
     * Installs the bundled baseline profile for this package, in order: look up the package, skip
     * when the stamp shows this install was already handled unless force is set, check the target
     * file, read and validate baseline.prof, merge baseline.profm on API 31 and later, transcode
     * for the device, write under a file lock, then record the stamp. Each outcome is reported
     * through callback or request.result with an integer code, and every path that returns calls
     * ProfileWriter.finishInstall.
     */
    public static void installProfile(Context context, Executor executor, ProfileCallback callback, boolean force) {
        try {
            Context appContext = context.getApplicationContext();
            String packageName = appContext.getPackageName();
            ApplicationInfo appInfo = appContext.getApplicationInfo();
            AssetManager assets = appContext.getAssets();
            String apkName = new File(appInfo.sourceDir).getName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup reports code 7 with the exception.
                callback.onResult(7, e);
                ProfileWriter.finishInstall(context, false);
                return;
            }
            File filesDir = context.getFilesDir();
            // force bypasses the stamp check, so a forced call always attempts the write.
            if (!force) {
                File stampFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                boolean alreadyInstalled = false;
                if (stampFile.exists()) {
                    try (DataInputStream stream = new DataInputStream(new FileInputStream(stampFile))) {
                        // A match means a profile was already written for exactly this
                        // lastUpdateTime; an unreadable or short stamp counts as no match.
                        alreadyInstalled = stream.readLong() == packageInfo.lastUpdateTime;
                    } catch (IOException e) {
                        alreadyInstalled = false;
                    }
                    if (alreadyInstalled) {
                        // Code 2 is reported once when the stamp matches, before the skip below.
                        callback.onResult(2, null);
                    }
                }
                if (alreadyInstalled) {
                    Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                    ProfileWriter.finishInstall(context, false);
                    return;
                }
            }
            Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
            byte[] profileMagic = StringArrays.PROFILE_MAGIC;
            // The target is a primary.prof file inside a per-package directory named after
            // packageName.
            File targetFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
            // The request bundles assets, executor, callback, apk file name and target, carries
            // intermediate data between the steps below and reports outcomes through result.
            ProfileRequest request = new ProfileRequest(assets, executor, callback, apkName, targetFile);
            byte[] desiredVersion = (byte[]) request.desiredVersion;
            // Without a desiredVersion from the request, code 3 is reported with the SDK level as
            // data and nothing is written.
            if (desiredVersion == null) {
                request.result(3, Build.VERSION.SDK_INT);
                ProfileWriter.finishInstall(context, false);
                return;
            }
            // An existing target must be writable and a missing one must be creatable; either
            // failure reports code 4.
            if (targetFile.exists()) {
                if (!targetFile.canWrite()) {
                    request.result(4, null);
                    ProfileWriter.finishInstall(context, false);
                    return;
                }
            } else {
                boolean created;
                try {
                    created = targetFile.createNewFile();
                } catch (IOException e) {
                    created = false;
                }
                if (!created) {
                    request.result(4, null);
                    ProfileWriter.finishInstall(context, false);
                    return;
                }
            }
            // Set before the read steps so the deviceSupportsAot guards in transcoding and writing
            // pass.
            request.deviceSupportsAot = true;

            // Read the bundled baseline profile
            FileInputStream profileStream;
            // A missing asset reports 6 and other read errors 7; either leaves profileStream null
            // and request.profile unset.
            try {
                profileStream = request.openAsset(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException e) {
                callback.onResult(6, e);
                profileStream = null;
            } catch (IOException e) {
                callback.onResult(7, e);
                profileStream = null;
            }
            if (profileStream != null) {
                ProfileEntry[] entries;
                try {
                    try {
                        // The first 4 bytes must equal PROFILE_MAGIC and the next 4 are the
                        // version handed to readProfile with apkName; a mismatch throws
                        // IllegalStateException, reported as code 8.
                        if (!Arrays.equals(profileMagic, TableInfoReader.readBytes(profileStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        entries = StringArrays.readProfile(profileStream, TableInfoReader.readBytes(profileStream, 4),
                                (String) request.apkName);
                    } catch (IOException e) {
                        callback.onResult(7, e);
                        entries = null;
                    } catch (IllegalStateException e) {
                        callback.onResult(8, e);
                        entries = null;
                    }
                } finally {
                    try {
                        profileStream.close();
                    } catch (IOException e) {
                        callback.onResult(7, e);
                    }
                }
                // entries is null after a read failure, which stops the later steps.
                request.profile = entries;
            }

            // Merge in the profile metadata where the platform supports it
            ProfileEntry[] profile = (ProfileEntry[]) request.profile;
            // Metadata is read only when the profile loaded and the platform is API 31 or newer;
            // its magic is checked against METADATA_MAGIC and it is merged into the profile for
            // desiredVersion.
            if (profile != null && Build.VERSION.SDK_INT >= 31) {
                try (FileInputStream metaStream = request.openAsset(assets, "dexopt/baseline.profm")) {
                    if (metaStream != null) {
                        if (!Arrays.equals(StringArrays.METADATA_MAGIC, TableInfoReader.readBytes(metaStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        request.profile = StringArrays.readMetadata(metaStream, TableInfoReader.readBytes(metaStream, 4),
                                desiredVersion, profile);
                    }
                } catch (FileNotFoundException e) {
                    // A missing metadata file reports 9 and an I/O error 7; both keep the unmerged
                    // profile, which is still transcoded and written.
                    callback.onResult(9, e);
                } catch (IOException e) {
                    callback.onResult(7, e);
                } catch (IllegalStateException e) {
                    // A bad metadata magic clears the profile, so nothing is transcoded or written
                    // afterwards.
                    request.profile = null;
                    callback.onResult(8, e);
                }
            }

            // Transcode the profile into the device's format
            ProfileCallback diagnostics = (ProfileCallback) request.diagnostics;
            ProfileEntry[] mergedProfile = (ProfileEntry[]) request.profile;
            byte[] deviceVersion = (byte[]) request.desiredVersion;
            // Transcoding needs both the entries and a device version.
            if (mergedProfile != null && deviceVersion != null) {
                if (!request.deviceSupportsAot) {
                    Preconditions.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                // The output is PROFILE_MAGIC, then the device version bytes, then the transcoded
                // body; a false return from transcodeAndWrite reports 5 and leaves
                // transcodedProfile null.
                try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
                    buffer.write(profileMagic);
                    buffer.write(deviceVersion);
                    if (!StringArrays.transcodeAndWrite(buffer, deviceVersion, mergedProfile)) {
                        diagnostics.onResult(5, null);
                    } else {
                        request.transcodedProfile = buffer.toByteArray();
                    }
                } catch (IOException e) {
                    diagnostics.onResult(7, e);
                } catch (IllegalStateException e) {
                    diagnostics.onResult(8, e);
                }
                // Entries are released once transcoding has been attempted, whether or not it
                // succeeded.
                request.profile = null;
            }

            // Write the transcoded profile to the target file under a file lock
            byte[] transcoded = (byte[]) request.transcodedProfile;
            // written becomes true only after the full copy completes without an exception.
            boolean written;
            if (transcoded == null) {
                written = false;
            } else {
                if (!request.deviceSupportsAot) {
                    Preconditions.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try {
                    // try-with-resources closes lock, channel, output and input in reverse order,
                    // so the lock is released before the stream closes.
                    try (InputStream input = new ByteArrayInputStream(transcoded);
                            FileOutputStream output = new FileOutputStream((File) request.targetFile);
                            FileChannel channel = output.getChannel();
                            FileLock lock = channel.tryLock()) {
                        if (lock == null || !lock.isValid()) {
                            throw new IOException("Unable to acquire a lock on the underlying file channel.");
                        }
                        // Copies in 512-byte chunks until read returns 0 or -1; code 1 is reported
                        // only after the loop finishes.
                        byte[] chunk = new byte[512];
                        while (true) {
                            int read = input.read(chunk);
                            if (read <= 0) {
                                break;
                            }
                            output.write(chunk, 0, read);
                        }
                        request.result(1, null);
                    }
                    written = true;
                } catch (FileNotFoundException e) {
                    request.result(6, e);
                    written = false;
                } catch (IOException e) {
                    request.result(7, e);
                    written = false;
                } finally {
                    // The transcoded bytes and the entries are dropped on every path so the
                    // request holds no buffers afterwards.
                    request.transcodedProfile = null;
                    request.profile = null;
                }
            }
            // The stamp is written only after a successful write, so a failed attempt is retried
            // on the next non-forced call.
            if (written) {
                writeProfileTimestamp(packageInfo, filesDir);
            }
            // finishInstall's flag is true only for a forced call that wrote the profile.
            ProfileWriter.finishInstall(context, written && force);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable unwrapped even though installProfile
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Clamps value to [0, 1], stores it at array[index] and returns 1; when clamping moved the
     * value by more than 1.05e-06 the slot gets NaN and 0 is returned. For example 1.0000005
     * stores 1.0 and returns 1, 1.5 stores NaN and returns 0, and a NaN input passes every test
     * unchanged, is stored as NaN and returns 0.
     */
    public static final int clampToArray(float value, float[] array, int index) {
        float clamped = 0.0F;
        // Written as !(value < 0) so a NaN value is kept rather than replaced by 0.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        array[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Composes a filled button surface. Omitted arguments are resolved first, colors are picked by
     * enabled, an elevation animation follows the latest interaction, and Surfaces.buttonSurface
     * draws the result with content wrapped in a remembered ButtonContent. Bits of defaults mark
     * omitted arguments: 2 modifier, 4 enabled, 8 shape, 0x10 colors, 0x20 elevation, 0x40 border,
     * 0x80 contentPadding.
     */
    public static final void SlidingPanel(Action onClick, StateHolder modifier, boolean enabled, MeasureFlags shape,
            ButtonColorSet colors, ButtonElevation elevation, BorderLine border, PaddingSpec contentPadding,
            LayoutBlock content, CallbackSink composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted argument's slot is marked unchanged at once; its real value is filled in by
        // the defaults block below.
        int modifierDefault = defaults & 2;
        StateHolder actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        MeasureFlags actualShape;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                actualShape = shape;
                if (composer.changed(shape)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                actualShape = shape;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            actualShape = shape;
        }
        ButtonColorSet actualColors;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                actualColors = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                actualColors = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            actualColors = colors;
        }
        ButtonElevation actualElevation;
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0) {
                actualElevation = elevation;
                if (composer.changed(elevation)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                actualElevation = elevation;
                bits = 65536;
            }
            dirty |= bits;
        } else {
            actualElevation = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderLine actualBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            actualBorder = border;
        } else if ((0x180000 & changed) == 0) {
            actualBorder = border;
            dirty |= composer.changed(border) ? 1048576 : 524288;
        } else {
            actualBorder = border;
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // Slot 8 has no argument of its own and is compared as a constant null, or marked
            // unchanged when defaults bit 0x100 is set.
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean elevationArgChanged = true;
        PaddingSpec actualPadding;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // With the force bit set and valid defaults, the defaults group is skipped and the
            // passed values kept; the slots of defaulted shape, colors and elevation are cleared
            // to zero so they are compared again further down.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                actualPadding = contentPadding;
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifiers.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    PaddingValuesImpl defaultPadding = ButtonDefaultsData.CONTENT_PADDING;
                    // The default shape is the full-corner token resolved through the current
                    // composition.
                    actualShape = ShapeLocals.shapeFor(ComposeHelpers.FULL_CORNER_SHAPE, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    PaddingValuesImpl defaultPadding = ButtonDefaultsData.CONTENT_PADDING;
                    // Default filled colors are computed once per color scheme and cached on it in
                    // filledButtonColors; the disabled container and content colors are token
                    // colors with their token opacities applied.
                    ColorSchemeData scheme = (ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS);
                    actualColors = scheme.filledButtonColors;
                    if (actualColors == null) {
                        long containerColor = ColorLocals.fromToken(scheme, ButtonTokens.CONTAINER_COLOR);
                        long contentColor = ColorLocals.fromToken(scheme, ButtonTokens.LABEL_COLOR);
                        long disabledContainerBase = ColorLocals.fromToken(scheme, ButtonTokens.DISABLED_CONTAINER_COLOR);
                        long disabledContainerColor = ColorValues.withAlpha(ButtonTokens.DISABLED_CONTAINER_OPACITY, disabledContainerBase);
                        long disabledContentBase = ColorLocals.fromToken(scheme, ButtonTokens.DISABLED_LABEL_COLOR);
                        long disabledContentColor = ColorValues.withAlpha(ButtonTokens.DISABLED_LABEL_OPACITY, disabledContentBase);
                        actualColors = scheme.filledButtonColors = new ButtonColorSet(containerColor, contentColor,
                                disabledContainerColor, disabledContentColor);
                    }
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    PaddingValuesImpl defaultPadding = ButtonDefaultsData.CONTENT_PADDING;
                    float defaultElevation = ButtonTokens.ELEVATION;
                    // The default elevation wraps the token elevation in a new ButtonElevation on
                    // each pass through this branch.
                    actualElevation = new ButtonElevation(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    // An omitted border means no border at all.
                    actualBorder = null;
                }
                actualPadding = paddingDefault != 0 ? ButtonDefaultsData.CONTENT_PADDING : contentPadding;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            Object rememberedSource = composer.rememberedValue();
            SlotMarker empty = Markers.EMPTY;
            if (rememberedSource == empty) {
                // The interaction source is remembered once for this call site and handed both to
                // the collector and to buttonSurface.
                rememberedSource = new Modifiers2();
                composer.updateRememberedValue(rememberedSource);
            }
            Modifiers2 interactionSource = (Modifiers2) rememberedSource;
            composer.endGroup(false);
            // A disabled button uses the disabled pair from the resolved color set.
            long containerColor = enabled ? actualColors.containerColor : actualColors.disabledContainerColor;
            long contentColor = enabled ? actualColors.contentColor : actualColors.disabledContentColor;
            AnimatedValue elevationAnimatable;
            // Without an elevation there is no animation and no interaction collection, and the
            // shadow elevation is 0.
            if (actualElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                elevationAnimatable = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Repacks the enabled slot from bits 7-9 into bits 1-3 and the elevation slot from
                // bits 16-18 into bits 7-9 for the checks below.
                int elevationArgs = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new InteractionList();
                    composer.updateRememberedValue(rememberedList);
                }
                InteractionList interactions = (InteractionList) rememberedList;
                boolean sourceChanged = composer.changed(interactionSource);
                Object rememberedCollector = composer.rememberedValue();
                if (sourceChanged || rememberedCollector == empty) {
                    // The collector, given the source and the remembered list, is rebuilt and
                    // relaunched when the interaction source changes.
                    rememberedCollector = new InteractionCollector(interactionSource, interactions, null, (byte) 0);
                    composer.updateRememberedValue(rememberedCollector);
                }
                Effects.launchedEffect((ActionBlock) rememberedCollector, composer, interactionSource);
                Interaction lastInteraction = (Interaction) Collections.lastOrNull(interactions);
                float target;
                // The target is defaultElevation only when enabled and the last recorded
                // interaction is a FocusedInteraction; a press, any other interaction type, an
                // empty list (lastOrNull gives null) or a disabled button gives 0.
                if (!enabled || lastInteraction instanceof PressedInteraction || !(lastInteraction instanceof FocusedInteraction)) {
                    target = 0.0F;
                } else {
                    target = actualElevation.defaultElevation;
                }
                Object rememberedHolder = composer.rememberedValue();
                if (rememberedHolder == empty) {
                    DpValue initial = new DpValue(target);
                    VectorConverter converter = Effects.FLOAT_CONVERTER;
                    // The animatable is seeded with the first target only; later targets go
                    // through the remembered ElevationAnimation.
                    rememberedHolder = new AnimatableHolder(initial, converter, null, 12);
                    composer.updateRememberedValue(rememberedHolder);
                }
                AnimatableHolder holder = (AnimatableHolder) rememberedHolder;
                DpValue targetValue = new DpValue(target);
                // The animation is rebuilt when the holder, the target, enabled, the elevation
                // object or the last interaction changes, and it is launched keyed on the target
                // value.
                boolean animationChanged = composer.changedInstance(holder) | composer.changedFloat(target)
                        | ((elevationArgs & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationArgs & 6) == 4)
                        | (((elevationArgs & 0x380 ^ 0x180) <= 256 || !composer.changed(actualElevation))
                                && (elevationArgs & 0x180) != 256 ? false : elevationArgChanged)
                        | composer.changedInstance(lastInteraction);
                Object rememberedAnimation = composer.rememberedValue();
                if (animationChanged || rememberedAnimation == empty) {
                    ElevationAnimation animation = new ElevationAnimation(holder, target, enabled, actualElevation,
                            lastInteraction, null, (byte) 0);
                    composer.updateRememberedValue(animation);
                    rememberedAnimation = animation;
                }
                Effects.launchedEffect((ActionBlock) rememberedAnimation, composer, targetValue);
                elevationAnimatable = holder.animatable;
                composer.endGroup(false);
            }
            // The shadow elevation reads the animatable's current value, or 0 when there is no
            // elevation.
            float shadowElevation = elevationAnimatable != null ? ((DpValue) elevationAnimatable.valueState.getValue()).value : 0.0F;
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsBlock((byte) 19);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The flags move the border slot from bits 19-21 to bits 25-27 and keep the slots of
            // onClick, enabled and shape, leaving the modifier slot zero so the semantics-wrapped
            // modifier is compared.
            Surfaces.buttonSurface(onClick, SemanticsModifiers.semantics(actualModifier, false, (FloatConsumer2) rememberedSemantics),
                    enabled, actualShape, containerColor, contentColor, shadowElevation, actualBorder, interactionSource,
                    rememberStateHolder(-535639973, new ButtonContent(contentColor, actualPadding, content, (byte) 0), composer),
                    composer, dirty << 6 & 0xe000000 | dirty & 0x1f8e);
        } else {
            composer.skipToGroupEnd();
            actualPadding = contentPadding;
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the resolved values together with the original changed and
            // defaults masks.
            restartScope.updateBlock = new ButtonRestarter(onClick, actualModifier, enabled, actualShape, actualColors,
                    actualElevation, actualBorder, actualPadding, content, changed, defaults);
        }
    }

    /**
     * Shows content in a popup placed by a remembered HandlePopupPosition built from alignment and
     * anchor, with fixed PopupOptions.
     */
    public static final void AnchoredPopup(HandleAnchor anchor, AlignmentBias alignment, ValueHolder content,
            CallbackSink composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the anchor slot selects identity comparison through changedInstance instead
            // of changed.
            dirty = (((changed & 8) == 0 ? composer.changed(anchor) : composer.changedInstance(anchor)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The position is rebuilt when the alignment slot reads 32, when the anchor slot reads
            // 4, or when bit 3 is set and the anchor compares as changed.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(anchor)) ? 0 : changedFlag);
            Object rememberedPosition = composer.rememberedValue();
            if (inputsChanged != 0 || rememberedPosition == Markers.EMPTY) {
                rememberedPosition = new HandlePopupPosition(alignment, anchor);
                composer.updateRememberedValue(rememberedPosition);
            }
            // content's slot moves from bits 7-9 to bits 10-12, 0x180 marks the second argument, a
            // constant null, as unchanged, and 2 is the defaults mask passed on.
            Popups.popup((HandlePopupPosition) rememberedPosition, null, new PopupOptions(false, SecurePolicy.Inherit, false, 0),
                    content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PopupRestarter(anchor, alignment, content, changed, (byte) 1);
        }
    }

    /**
     * Builds shared flow state from a defaults mask: bit 1 turns replay from 1 to 0 and bit 2
     * turns the extra buffer from 16 to 0. With both at 0 the strategy must be SUSPEND, otherwise
     * IllegalArgumentException is thrown. Defaults 0 gives replay 1 and capacity 17; defaults 3
     * with SUSPEND gives capacity 0.
     */
    public static SharedFlowState createSharedFlow(int defaults, BufferOverflow onBufferOverflow) {
        int extraBufferCapacity = 0;
        int replay;
        if ((defaults & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaults & 2) == 0) {
            extraBufferCapacity = 16;
        }
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    + onBufferOverflow;
            throw new IllegalArgumentException(message.toString());
        }
        int bufferCapacity = extraBufferCapacity + replay;
        // A negative sum, as int overflow would produce, is mapped to Integer.MAX_VALUE.
        int capacity = bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity;
        return new SharedFlowState(replay, capacity, onBufferOverflow);
    }

    /**
     * Outlined variant built on SlidingPanel: when not skipped it resolves a full-corner shape,
     * transparent containers with theme label colors, a border of OUTLINE_WIDTH in the outline
     * token color and the default content padding, and passes no elevation. Only defaults bit 4,
     * for enabled, is consulted; the passed shape, colors, border and padding are used only on the
     * skip path.
     */
    public static final void OutlinedPanelButton(Action onClick, StateHolder modifier, boolean enabled, MeasureFlags shape,
            ButtonColorSet colors, BorderLine border, PaddingSpec contentPadding, ValueHolder content, CallbackSink composer,
            int changed, int defaults) {
        ColorToken outlineToken = ButtonTokens.OUTLINE_COLOR;
        composer.startRestartGroup(399974542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Shape and colors slots are marked unchanged without being compared.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int dirtyAll = 0x6c00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirty : 0x30000 | dirty);
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        BorderLine actualBorder;
        PaddingSpec actualPadding;
        ButtonColorSet actualColors;
        MeasureFlags actualShape;
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int forwarded;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears slots 3, 4 and 6, bits 10-15 and 19-21, so SlidingPanel compares shape,
                // colors and border itself.
                forwarded = dirtyAll & ~0x38fc00;
                actualShape = shape;
                actualColors = colors;
                actualBorder = border;
                actualPadding = contentPadding;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                PaddingValuesImpl defaultPadding = ButtonDefaultsData.CONTENT_PADDING;
                actualShape = ShapeLocals.shapeFor(ComposeHelpers.FULL_CORNER_SHAPE, composer);
                ColorSchemeData scheme = (ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS);
                // Outlined colors are cached on the scheme the first time; the container and
                // disabled container are both transparent.
                actualColors = scheme.outlinedButtonColors;
                if (actualColors == null) {
                    long transparent = ColorValues.TRANSPARENT;
                    long contentColor = ColorLocals.fromToken(scheme, ButtonTokens.OUTLINED_LABEL_COLOR);
                    long disabledBase = ColorLocals.fromToken(scheme, ButtonTokens.OUTLINED_DISABLED_LABEL_COLOR);
                    long disabledContentColor = ColorValues.withAlpha(ButtonTokens.OUTLINED_DISABLED_LABEL_OPACITY, disabledBase);
                    actualColors = scheme.outlinedButtonColors = new ButtonColorSet(transparent, contentColor, transparent,
                            disabledContentColor);
                }
                long outlineColor;
                if (enabled) {
                    composer.startReplaceGroup(-112346942);
                    outlineColor = ColorLocals.tokenColor(outlineToken, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-112259336);
                    // A disabled outline uses the token color at alpha 0.1.
                    outlineColor = ColorValues.withAlpha(0.1F, ColorLocals.tokenColor(outlineToken, composer));
                    composer.endGroup(false);
                }
                SolidBrush brush = new SolidBrush(outlineColor);
                float width = ComposeHelpers.OUTLINE_WIDTH;
                actualBorder = new BorderLine(width, brush);
                actualPadding = ButtonDefaultsData.CONTENT_PADDING;
                forwarded = dirtyAll & ~0x38fc00;
            }
            composer.endDefaults();
            // Bit 0 and the sign bit are cleared from the forwarded mask, and defaults 0 tells
            // SlidingPanel every argument is supplied.
            SlidingPanel(onClick, modifier, enabled, actualShape, actualColors, null, actualBorder, actualPadding, content,
                    composer, forwarded & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            actualShape = shape;
            actualBorder = border;
            actualPadding = contentPadding;
            actualColors = colors;
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new OutlinedButtonRestarter(onClick, modifier, enabled, actualShape, actualColors,
                    actualBorder, actualPadding, content, changed, defaults);
        }
    }

    /**
     * Places one text selection handle in an AnchoredPopup. Whether it is a left handle follows
     * from start versus end, direction and handlesCrossed; that choice sets the popup bias and
     * feeds a remembered semantics block. minTouchTargetSize is replaced by a fixed packed
     * constant on every pass that is not skipped, and lineHeight is only carried into the
     * restarter.
     */
    public static final void SelectionHandle(HandleAnchor anchor, boolean isStartHandle, TextDir direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, StateHolder modifier, CallbackSink composer,
            int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(anchor) : composer.changedInstance(anchor)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The touch-target slot is marked unchanged without comparing and then cleared in both
            // defaults branches.
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long actualTouchTarget;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xe000;
            } else {
                dirtyAfterDefaults = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            TextDir rtl = TextDir.Rtl;
            TextDir ltr = TextDir.Ltr;
            boolean isLeft;
            // A start handle is on the left for left-to-right text with uncrossed handles or
            // right-to-left text with crossed ones; an end handle is on the left in the opposite
            // cases, so an end handle in Ltr with uncrossed handles is a right handle.
            if (isStartHandle) {
                Slot handleKey = HandleKeys.HANDLE_KEY;
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                Slot handleKey = HandleKeys.HANDLE_KEY;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            // A left handle aligns with BIAS_END and a right one with BIAS_START.
            SideBias bias = isLeft ? BIAS_END : ComposeHelpers.BIAS_START;
            int anchorBits = dirtyAfterDefaults & 0xe;
            // Semantics are rebuilt when the anchor slot reads 4 or an identity-compared anchor
            // changed, when isStartHandle's slot reads 32, or when isLeft changed.
            boolean semanticsChanged = (anchorBits == 4 || (dirtyAfterDefaults & 8) != 0 && composer.changedInstance(anchor))
                    | (dirtyAfterDefaults & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged || rememberedSemantics == Markers.EMPTY) {
                rememberedSemantics = new HandleSemantics(anchor, isStartHandle, isLeft);
                composer.updateRememberedValue(rememberedSemantics);
            }
            StateHolder handleModifier = SemanticsModifiers.semantics(modifier, false, (FloatConsumer2) rememberedSemantics);
            ViewConfig viewConfig = (ViewConfig) composer.consume(LocalsRegistry.LOCAL_VIEW_CONFIG);
            actualTouchTarget = minTouchTargetSize;
            // Content is a HandleContent held through rememberStateHolder under key 1365123137,
            // and its slot is passed as unchanged with 0x180.
            AnchoredPopup(anchor, bias, rememberStateHolder(1365123137,
                    new HandleContent(viewConfig, actualTouchTarget, isLeft, handleModifier, anchor), composer), composer,
                    anchorBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            actualTouchTarget = minTouchTargetSize;
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HandleRestarter(anchor, isStartHandle, direction, handlesCrossed, actualTouchTarget,
                    lineHeight, modifier, changed);
        }
    }

    /**
     * Draws a 25 by 25 handle through drawWithCache on a spacer; isStartHandleProvider and isLeft
     * are compared on every pass without consulting changed.
     */
    public static final void DefaultHandle(StateHolder modifier, Action isStartHandleProvider, boolean isLeft,
            CallbackSink composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(isStartHandleProvider) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Slot handleKey = HandleKeys.HANDLE_KEY;
            Painter.spacer(composer, CoroutineUtil.drawWithCache(Sizes.sizeOf(modifier, 25.0F, 25.0F),
                    new HandleDrawer((byte) 0, isStartHandleProvider, isLeft)));
        } else {
            composer.skipToGroupEnd();
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HandleDrawRestarter(modifier, isStartHandleProvider, isLeft, changed);
        }
    }

    /**
     * Text variant built on SlidingPanel: it passes no elevation and no border and, when not
     * skipped, uses a full-corner shape, TEXT_PADDING and enabled true. Defaults bit 2 replaces
     * modifier with Modifiers.INSTANCE and bit 0x10 replaces colors with the scheme's filled
     * colors; otherwise the passed colors are kept, while the passed shape and padding apply only
     * on the skip path.
     */
    public static final void TextPanelButton(Action onClick, StateHolder modifier, boolean enabled, MeasureFlags shape,
            ButtonColorSet colors, PaddingSpec contentPadding, LayoutBlock content, CallbackSink composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The enabled slot is marked unchanged, and so is the shape slot when changed left it
        // open.
        int dirtyWithShape = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyWithShape = dirty | 0x580;
        }
        ButtonColorSet actualColors;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                actualColors = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                actualColors = colors;
                bits = 8192;
            }
            dirtyWithShape |= bits;
        } else {
            actualColors = colors;
        }
        // Slots 5 to 8 are all marked unchanged.
        int dirtyAll = dirtyWithShape | 0x6db0000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        PaddingSpec actualPadding;
        MeasureFlags actualShape;
        StateHolder actualModifier;
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int forwarded;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                // Clears the shape slot, and the colors slot too when colors were defaulted, so
                // SlidingPanel compares them itself.
                forwarded = (defaults & 0x10) != 0 ? dirtyAll & ~0xfc00 : dirtyAll & ~0x1c00;
                actualShape = shape;
                actualPadding = contentPadding;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifiers.INSTANCE;
                }
                PaddingValuesImpl defaultPadding = ButtonDefaultsData.CONTENT_PADDING;
                actualShape = ShapeLocals.shapeFor(ComposeHelpers.FULL_CORNER_SHAPE, composer);
                forwarded = dirtyAll & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    actualColors = ButtonDefaultsData.filledColors((ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS));
                    forwarded = dirtyAll & ~0xfc00;
                }
                PaddingValuesImpl textPadding = ButtonDefaultsData.TEXT_PADDING;
                actualModifier = modifier;
                actualPadding = textPadding;
                enabled = true;
            }
            composer.endDefaults();
            SlidingPanel(onClick, actualModifier, enabled, actualShape, actualColors, null, null, actualPadding, content, composer,
                    forwarded & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
            actualPadding = contentPadding;
        }
        ActionRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextButtonRestarter(onClick, actualModifier, enabled, actualShape, actualColors,
                    actualPadding, content, changed, defaults);
        }
    }

    /**
     * Places value in the three-bit slot for argument slot % 10, above the force bit: the shift is
     * slot % 10 * 3 + 1, so slot 12 gives 2 * 3 + 1 = 7 and turns 4 into 512.
     */
    public static final int computeShift(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    /**
     * Returns true when the nodes spread more horizontally than vertically: the absolute x and y
     * differences between each pair of neighbours' root bounds offsets are summed, and the result
     * is true only when the y total is below the x total. Fewer than two nodes also give true, and
     * equal totals give false; nodes at x 0, 100 and 200 on one row give totals 200 and 0, so
     * true.
     */
    public static final boolean isReversed(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                // Collect the absolute position differences between neighbouring nodes
                ArrayList offsets = new ArrayList<>();
                Object previous = nodes.get(0);
                int lastIndex = nodes.size() - 1;
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = nodes.get(index);
                    SemanticsNode currentNode = (SemanticsNode) current;
                    SemanticsNode previousNode = (SemanticsNode) previous;
                    // Offsets are packed floats, x in the high 32 bits and y in the low 32 bits,
                    // so each half is unpacked with intBitsToFloat before subtracting.
                    float deltaX = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().packedOffset() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.boundsInRoot().packedOffset() >> 32)));
                    float deltaY = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().packedOffset() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.boundsInRoot().packedOffset() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(deltaX) << 32 | Float.floatToRawIntBits(deltaY) & 0xffffffffL;
                    offsets.add(new OffsetValue(packed));
                    previous = current;
                }
                deltas = offsets;
            }
            long total;
            // A single difference is already the total; longer lists are folded left to right with
            // OffsetValue.plus.
            if (deltas.size() == 1) {
                total = ((OffsetValue) Collections.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    Errors.throwUnsupported("Empty collection can't be reduced.");
                }
                Object sum = Collections.first(deltas);
                int lastIndex = deltas.size() - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((OffsetValue) deltas.get(index)).packed;
                        long combined = OffsetValue.plus(((OffsetValue) sum).packed, next);
                        sum = new OffsetValue(combined);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((OffsetValue) sum).packed;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // Written as a negated less-than, so a NaN in either total returns false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rethrows any Throwable without wrapping: T is inferred as an unchecked type at the call site
     * and the cast is unchecked after erasure, so the original object, checked or not, propagates.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
