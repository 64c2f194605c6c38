/*
 * Checks five text fields of an entry (reps, weight, minutes, seconds and distance) and reports
 * the result through the CounterViewModel's uiState. invoke unpacks the entry id and the strings
 * and hands them to updateEntry. updateEntry validates each field and keeps only the first error,
 * taking the fields in that order. It then either writes that message into the state, or clears
 * the error and launches an EntryTask with the id and the parsed values on the view model's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExerciseEntryUpdater extends AbstractActionBase implements Function6<Long, Object, Object, Object, Object, Object, Object> {
    public ExerciseEntryUpdater(int aId, Object aViewModel, Class aScope, String aTitle, String aSubtitle, int aProps) {
        super(aId, aViewModel, aScope, aTitle, aSubtitle, aProps);
    }

    @Override
    public final Object invoke(Long p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // A null p1 throws NullPointerException when unboxed; the other five arguments are cast to
        // String and passed on in the same order.
        long opaqueCtx = p1.longValue();
        String reps = (String) p2;
        String weight = (String) p3;
        String minutes = (String) p4;
        String seconds = (String) p5;
        String distance = (String) p6;
        this.updateEntry(opaqueCtx, reps, weight, minutes, seconds, distance);
        // Always returns Unit, so the outcome of validation is visible only through uiState.
        return Unit.INSTANCE;
    }

    private void updateEntry(long entryId, String reps, String weight, String minutes, String seconds, String distance) {
        // The inherited model field must hold a CounterViewModel, or this cast throws
        // ClassCastException.
        CounterViewModel viewModel = (CounterViewModel) model;

        // Validate input - accept empty (for unused fields) or valid numbers
        // Reps field accepts Int or empty (null)
        String repsTrimmed = StringsKt.trim(reps).toString();
        ValidationResult repsResult;
        // Reps are read after trimming. Empty gives no value and no error, and " 12 " gives 12.
        // "0", "-3", "2.5" and "abc" all give the error, because only a parsed Int above zero
        // passes.
        if (repsTrimmed.length() == 0) {
            repsResult = new ValidationResult(null, null, 3);
        } else {
            Integer parsedReps = StringsKt.toIntOrNull(repsTrimmed);
            if (parsedReps != null && parsedReps.intValue() > 0) {
                repsResult = new ValidationResult(parsedReps, null, 2);
            } else {
                repsResult = new ValidationResult(null, "Reps must be a positive whole number", 1);
            }
        }

        // Weight field accepts Double or empty (null)
        ValidationResult weightResult = EntryValidator.validatePositiveNumber(weight, "Weight must be a positive number");

        // Duration field: validate both minutes and seconds
        ValidationResult durationResult;
        String minutesTrimmed = StringsKt.trim(minutes).toString();
        String secondsTrimmed = StringsKt.trim(seconds).toString();

        if (minutesTrimmed.length() == 0 && secondsTrimmed.length() == 0) {
            // Both empty is valid (no duration)
            durationResult = new ValidationResult(null, null, 3);
        } else {
            // A blank or unparsable part becomes 0 here, and the unparsable case is rejected below
            // before these numbers matter. So only a blank part really counts as 0: minutes ""
            // with seconds "45" gives 45 seconds.
            String minutesValue = minutesTrimmed.length() > 0 ? minutesTrimmed : null;
            Long parsedMinutes = minutesValue != null ? StringsKt.toLongOrNull(minutesValue) : null;
            long mins = parsedMinutes != null ? parsedMinutes : 0L;
            String secondsValue = secondsTrimmed.length() > 0 ? secondsTrimmed : null;
            Long parsedSeconds = secondsValue != null ? StringsKt.toLongOrNull(secondsValue) : null;
            long secs = parsedSeconds != null ? parsedSeconds : 0L;

            // Parse failures are reported before range problems, and minutes before seconds.
            // Minutes "x" with seconds "99" therefore reports the minutes message.
            if (minutesTrimmed.length() > 0 && StringsKt.toLongOrNull(StringsKt.trim(minutes).toString()) == null) {
                // Minutes string is non-empty but not a number
                durationResult = new ValidationResult(null, "Minutes must be a whole number", 1);
            } else if (secondsTrimmed.length() > 0 && StringsKt.toLongOrNull(StringsKt.trim(seconds).toString()) == null) {
                // Seconds string is non-empty but not a number
                durationResult = new ValidationResult(null, "Seconds must be 0-59", 1);
            } else if (0L <= secs && secs < 60L) {
                // Seconds are within 0..59 here, so a negative minutes value such as "-1" is the
                // only way left to fall below zero.
                if (mins < 0L) {
                    durationResult = new ValidationResult(null, "Duration must be positive", 1);
                } else if (mins > (Long.MAX_VALUE - secs) / 60L) {
                    // mins * 60 + secs fits in a long exactly when mins <= (Long.MAX_VALUE - secs)
                    // / 60. This check rejects any input whose total would overflow, before the
                    // total is computed.
                    durationResult = new ValidationResult(null, "Duration is too large", 1);
                } else {
                    long totalSeconds = mins * 60L + secs;
                    // Reached by minutes "0" with seconds "0", or by "0" with a blank part, since
                    // both total 0.
                    if (totalSeconds <= 0L) {
                        durationResult = new ValidationResult(null, "Duration must be positive", 1);
                    } else {
                        // Example: minutes "2" and seconds "30" give 2 * 60 + 30 = 150 seconds.
                        durationResult = new ValidationResult(totalSeconds, null, 2);
                    }
                }
            } else {
                // Seconds of 60 or more, or negative seconds such as "75" or "-5", end up here.
                durationResult = new ValidationResult(null, "Seconds must be 0-59", 1);
            }
        }

        // Distance field accepts Double or empty (null)
        ValidationResult distanceResult = EntryValidator.validatePositiveNumber(distance, "Distance must be a positive number");

        // Only one message is shown: the first non-null error in the order reps, weight, duration,
        // distance. A bad reps value hides every later error.
        String firstError = repsResult.error;
        if (firstError == null) {
            firstError = weightResult.error;
            if (firstError == null) {
                firstError = durationResult.error;
                if (firstError == null) {
                    firstError = distanceResult.error;
                }
            }
        }

        // Parse values (can be null for empty fields)
        ValidatedInput validatedInput;
        if (firstError != null) {
            validatedInput = new ValidatedInput(null, null, null, null, firstError, 15);
        } else {
            validatedInput = new ValidatedInput(
                    (Integer) repsResult.value,
                    (Double) weightResult.value,
                    (Long) durationResult.value,
                    (Double) distanceResult.value,
                    null,
                    16);
        }

        MutableStateFlow uiState = viewModel.uiState;
        // The error path only publishes the message and launches no EntryTask.
        if (validatedInput.error != null) {
            Object value;
            // compareAndSet fails if another writer replaced the state between getValue and the
            // swap, and the loop then retries with the fresh state, so that writer's update is not
            // overwritten.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    ModelState.copy((ModelState) value, validatedInput.error, null, null, null, null, null, false, null, 1019))) {}
        } else {
            Object value;
            // The success path first clears any earlier error in the state, then launches
            // EntryTask with the entry id and the parsed values.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    ModelState.copy((ModelState) value, null, null, null, null, null, null, false, null, 1019))) {}

            // Launch coroutine
            CoroutineUtil.launch(viewModel.viewModelScope, null, new EntryTask(viewModel, entryId, validatedInput, null, (byte) 1), 1);
        }
    }
}
