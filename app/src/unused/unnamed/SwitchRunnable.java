/*
 * One Runnable type that does one of thirteen jobs on target, chosen by kind: 0 through 11 each
 * have a branch, and every other value takes the default. target must have the type that kind's
 * branch casts to, or run throws ClassCastException. The jobs include running queued tasks,
 * recreating an Activity (with a reflective path below API 28), rechecking semantics and
 * content-capture changes after layout, loading emoji font metadata, dispatching process pause and
 * stop, and applying text-input commands.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((QueuedTask) target).execute();
                return;
            case 1: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateReflection.mainHandler;
                    Method method = RecreateReflection.relaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the plain recreate is used with no reflection.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs, on API 26 and 27, a found relaunch method,
                        // and on any level below 28, one of the two performStop methods. If these
                        // are not met, control goes straight to the plain recreate below.
                        if (((sdk != 26 && sdk != 27) || method != null) && (RecreateReflection.performStopMethod != null || RecreateReflection.performStopLegacyMethod != null)) {
                            try {
                                // The activity token and main thread are read reflectively. If
                                // either is null, nothing is registered and the plain recreate
                                // below runs.
                                Object token = RecreateReflection.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = RecreateReflection.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callbacks are registered before the
                                        // relaunch. A PairRunnable carrying them and the token is
                                        // posted to the main handler.
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new PairRunnable((byte) 1, callbacks, token, false));
                                        boolean needsRelaunchCall = sdk == 26 || sdk == 27;
                                        try {
                                            // API 26 and 27 invoke the relaunch method on the main
                                            // thread object with the token and fixed null or false
                                            // arguments; other levels call recreate.
                                            if (needsRelaunchCall) {
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                            // Returning skips the plain recreate at the end. Any
                                            // Throwable from the reflective reads or the relaunch
                                            // is caught below and falls through to that recreate.
                                            return;
                                        } finally {
                                            // Posted in finally, so a second PairRunnable with the
                                            // application and callbacks is queued whether or not
                                            // the relaunch throws.
                                            handler.post(new PairRunnable((byte) 2, application, callbacks, false));
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 2:
                ((DeferredAction) target).perform();
                return;
            case 3: {
                SemanticsTracker tracker = (SemanticsTracker) target;
                // Layout is brought up to date before semantics are compared. Each trace section
                // ends in finally, so begin and end stay paired even on an exception.
                Trace.beginSection("measureAndLayout");
                try {
                    tracker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    tracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only when both steps finish without throwing.
                tracker.checkingForSemanticsChanges = false;
                return;
            }
            case 4: {
                ContentCaptureHelper helper = (ContentCaptureHelper) target;
                boolean enabled = helper.isEnabled();
                ComposeRootView rootView = helper.view;
                // Nothing happens while content capture is disabled, and checkingForChanges is
                // then left as it was.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        rootView.measureAndLayout(true);
                        IntKeyedMap previousNodes = helper.previousNodes;
                        int[] keys = previousNodes.keys;
                        long[] metadata = previousNodes.metadata;
                        // metadata holds one 64-bit control word per group of eight slots. Groups
                        // 0 through length - 2 are scanned, so the final word is never read as a
                        // group.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The constant equals the 0x8080808080808080 mask. A group is
                                // therefore skipped when every control byte has its top bit set
                                // and its lowest bit clear, which means no byte can be an occupied
                                // slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for groups before lastIndex and 7 for the last
                                    // one. With lastIndex 3, groups 0 to 2 scan 8 slots and group
                                    // 3 scans 7, after which the loop stops.
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot whose
                                        // key is at group * 8 + slot; shifting by 8 moves to the
                                        // next byte.
                                        if ((0xffL & slots) < 128L) {
                                            int nodeId = keys[(group << 3) + slot];
                                            // A node seen before but missing now gets a
                                            // VIEW_DISAPPEAR event stamped with eventTime, and
                                            // eventChannel is signalled with Unit.
                                            if (!helper.currentNodes().contains(nodeId)) {
                                                helper.pendingEvents.add(new CaptureEvent(nodeId, helper.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                helper.eventChannel.offer(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Appear events are computed after disappear events, comparing the current
                        // semantics root against previousRoot.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            helper.sendAppearEvents(rootView.getSemanticsOwner().rootNode(), helper.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // Runs onNodesChanged and refreshSnapshots next, and clears the flag last,
                        // so it stays set if an earlier step throws.
                        helper.onNodesChanged(helper.currentNodes());
                        helper.refreshSnapshots();
                        helper.checkingForChanges = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5: {
                ActionMode actionMode = ((ToolbarHost) target).actionMode;
                if (actionMode != null) {
                    // Only an action mode that is currently held gets finished.
                    actionMode.finish();
                }
                return;
            }
            case 6: {
                RunnableSlot slot = (RunnableSlot) target;
                Runnable runnable = slot.pending;
                if (runnable != null) {
                    // The slot is cleared only after the runnable returns, so a runnable that
                    // throws stays pending.
                    runnable.run();
                    slot.pending = null;
                }
                return;
            }
            case 7:
                HandlerTask.runTask((HandlerTask) target);
                return;
            case 8: {
                FontEmojiLoader loader = (FontEmojiLoader) target;
                // No font work is done when no callback is registered.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code, 2 included, becomes an exception and is reported
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata emojiMetadata;
                    try {
                        int marker = TraceHelper.marker;
                        // Trace sections are nested, and each is closed in its own finally, so
                        // they stay balanced on failure.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {fontInfo};
                        TypefaceImpl typefaceImpl = TypefaceFactory.IMPL;
                        Tracing.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FileMapper.mapFile(loader.context, fontInfo.uri);
                        // Both the mapped font file and the typeface are required; either one
                        // missing is reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is re-read under the lock, so the result goes only to a
                    // callback still registered. cleanUp follows on both success and failure.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable t) {
                    error = t;
                }
                synchronized (loader.lock) {
                    LoadCallback callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 9: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
                EventRegistry lifecycle = tracker.registry;
                // Pause is dispatched when no activity is resumed, and stop when none is started
                // and pause was sent now or earlier. Counts of 0 resumed and 0 started dispatch
                // ON_PAUSE then ON_STOP; 0 resumed and 1 started dispatch only ON_PAUSE.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 10:
                DeferredUpdater.runUpdate((DeferredUpdater) target);
                return;
            case 11: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                TextInputSession session = (TextInputSession) target;
                InputMethodBridge bridge = session.bridge;
                // The scheduled command reference is cleared before the batch runs, even when the
                // batch is then dropped.
                session.scheduledCommand = null;
                CommandVector commands = session.commands;
                View sessionView = session.view;
                // If this view lacks focus and another text editor holds it, the queued commands
                // are discarded unapplied.
                if (!sessionView.isFocused()) {
                    View focused = sessionView.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] content = commands.content;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Folds the queue into one final start decision and one keyboard decision. Ordinal
                // 0 sets both true and ordinal 1 sets both false. Ordinals 2 and 3 set only the
                // keyboard, and they are ignored once input has been stopped. For example, ordinal
                // 1 followed by ShowKeyboard leaves both false.
                for (int index = 0; index < size; index++) {
                    TextInputCommand command = (TextInputCommand) content[index];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    } else if (ordinal == 1) {
                        startInput = Boolean.FALSE;
                        showKeyboard = startInput;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!Objects2.areEqual(startInput, Boolean.FALSE)) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard;
                        }
                    } else {
                        // An unknown ordinal returns at once and leaves the queue uncleared.
                        Checks.unreachable();
                        return;
                    }
                }
                commands.clear();
                // When starting, input is restarted before the keyboard is shown or hidden.
                if (Objects2.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) bridge.inputMethodManager).getValue()).restartInput((View) bridge.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController) ((KeyboardController) bridge.controller).delegate).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) bridge.controller).delegate).hide();
                    }
                }
                // When stopping, input is restarted after the keyboard has been hidden.
                if (Objects2.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) bridge.inputMethodManager).getValue()).restartInput((View) bridge.view);
                }
                return;
            }
        }
    }
}
