/*
 * Runs one save action for an entry form when invoked. In AddEmpty mode it hands the row id to
 * store and clears the form. Otherwise it validates the minutes, seconds and distance text states
 * and publishes an EntryFormState holding either the parsed input or per-field error messages. On
 * success it writes the entry through writer and clears the form. The MutableState fields are
 * shared with the caller, so every text and result change is visible wherever those states are
 * read, and onFinished.done runs after either path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValidatedSaveTask implements Function0<Object> {
    public final AddKind mode;
    public final EntryWriter writer;
    public final Function1 store;
    public final long rowId;
    public final DoneCallback onFinished;
    public final MutableState minutesField;
    public final MutableState secondsField;
    public final MutableState distanceField;
    public final MutableState resultState;

    public ValidatedSaveTask(AddKind editMode, Function1 store, long j, DoneCallback doneCallback, MutableState minutes, MutableState seconds, MutableState distance, MutableState result, EntryWriter entryWriter) {
        this.mode = editMode;
        this.store = store;
        this.rowId = j;
        this.onFinished = doneCallback;
        this.minutesField = minutes;
        this.secondsField = seconds;
        this.distanceField = distance;
        this.resultState = result;
        this.writer = entryWriter;
    }

    @Override
    public final Object invoke() {
        AddKind addEmpty = AddKind.AddEmpty;
        AddKind editMode = this.mode;
        DoneCallback doneCallback = this.onFinished;
        long j = this.rowId;
        MutableState minutes = this.minutesField;
        MutableState seconds = this.secondsField;
        MutableState distance = this.distanceField;
        MutableState result = this.resultState;
        // AddEmpty skips validation entirely: the row id goes to store, the three text fields are
        // emptied and result returns to an empty EntryFormState.
        if (editMode == addEmpty) {
            this.store.invoke(Long.valueOf(j));
            minutes.setValue("");
            seconds.setValue("");
            distance.setValue("");
            result.setValue(new EntryFormState(null, null, null, null, null, null, 63));
        } else {
            String str = (String) minutes.getValue();
            String str2 = (String) seconds.getValue();
            String str3 = (String) distance.getValue();
            // Throws NullPointerException if any field holds null instead of a string.
            str.getClass();
            str2.getClass();
            str3.getClass();
            ParseResult parseLongInput = ComposeHelpers.parseLongInput(str, "Enter whole-number minutes.");
            ParseResult parseLongInput2 = ComposeHelpers.parseLongInput(str2, "Enter whole-number seconds.");
            Long l = (Long) parseLongInput2.value;
            ParseResult parseDoubleInput = ComposeHelpers.parseDoubleInput(str3, "Enter a decimal distance.");
            Double d = (Double) parseDoubleInput.value;
            Long l2 = (Long) parseLongInput.value;
            // Total duration in seconds, with an unparsed part counted as 0: minutes "2" and
            // seconds "30" give 2 * 60 + 30 = 150.
            long j4 = (l2 != null ? l2.longValue() : 0L) * 60L + (l != null ? l.longValue() : 0L);
            String str4 = parseLongInput.error;
            // The duration check is reported on the minutes field and runs only if minutes parsed.
            // A seconds parse error does not stop it, so minutes "0" with unparsable seconds gives
            // 0 * 60 + 0 = 0 and still yields "Duration must be positive.".
            if (str4 == null) {
                if (l2 != null && l2.longValue() < 0) {
                    str4 = "Minutes must not be negative.";
                }
                if (str4 == null && j4 <= 0) {
                    str4 = "Duration must be positive.";
                }
            }
            String secondsError = parseLongInput2.error;
            if (secondsError == null && l != null && l.longValue() < 0) {
                secondsError = "Seconds must not be negative.";
            }
            // Distance keeps its parse error if there is one; otherwise it takes the message
            // pickRangeMessage chooses for d.
            String m = parseDoubleInput.error == null ? ComposeHelpers.pickRangeMessage(d, "Distance must be finite.", "Distance must be positive.") : parseDoubleInput.error;
            EntryFormState formState;
            // Saving needs all three messages to be null; otherwise the error form carries each
            // field's message, so every problem shows at once.
            if (str4 == null && secondsError == null && m == null) {
                formState = new EntryFormState(new EntryInput(null, null, j4, d), null, null, null, null, null, 62);
            } else {
                formState = new EntryFormState(null, null, null, str4, secondsError, m, 7);
            }
            result.setValue(formState);
            EntryInput entry = formState.input;
            // input is set only on the success path, so the write and the form reset happen only
            // for valid input.
            if (entry != null) {
                this.writer.write(Long.valueOf(j), entry.reps, entry.weight, entry.longValue, entry.doubleValue);
                minutes.setValue("");
                seconds.setValue("");
                distance.setValue("");
                result.setValue(new EntryFormState(null, null, null, null, null, null, 63));
            }
        }
        // Runs after both branches, including a failed validation.
        doneCallback.done();
        return Unit.INSTANCE;
    }
}
