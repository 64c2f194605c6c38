/*
 * Handles a submit from an entry form whose reps and weight text live in Compose state. In
 * AddEmpty mode it passes the entry id to the repository function and resets the form. Otherwise
 * it parses both fields and publishes either the parsed input or the per-field error messages as
 * the new form state. Only valid input is written through the dao, after which the form is
 * cleared. The completion callback runs on every path, whether or not anything was saved.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitEntryAction implements Function0<Object>
{
    public final AddKind mode;
    public final Function1 repository;
    public final long entryId;
    public final CompletionCallback onDone;
    public final MutableState repsField;
    public final MutableState weightField;
    public final MutableState formState;
    public final EntryWriter dao;

    public SubmitEntryAction(AddKind mode, Function1 repository, long entryId, CompletionCallback onDone, MutableState repsField, MutableState weightField, MutableState formState, EntryWriter dao)
    {
        this.mode = mode;
        this.repository = repository;
        this.entryId = entryId;
        this.onDone = onDone;
        this.repsField = repsField;
        this.weightField = weightField;
        this.formState = formState;
        this.dao = dao;
    }

    @Override
    public final Object invoke()
    {
        Function1 repo = repository;
        AddKind submissionMode = mode;
        long id = entryId;
        MutableState reps = repsField;
        MutableState weight = weightField;
        MutableState state = formState;

        // AddEmpty skips parsing entirely, so whatever the user typed is discarded rather than
        // validated.
        if (submissionMode == AddKind.AddEmpty)
        {
            repo.invoke(Long.valueOf(id));
            reps.setValue("");
            weight.setValue("");
            state.setValue(new EntryFormState(null, null, null, null, null, null, 63));
        }
        else
        {
            String repsRaw = (String) reps.getValue();
            String weightRaw = (String) weight.getValue();

            ParseResult parsedReps = ComposeHelpers.parseIntInput(repsRaw);
            Integer reps_val = (Integer) parsedReps.value;

            ParseResult parsedWeight = ComposeHelpers.parseDoubleInput(weightRaw, "Enter a decimal weight.");
            Double weight_val = (Double) parsedWeight.value;

            String err1 = parsedReps.error;
            // A zero or negative value gets this message only when parsing itself succeeded, so a
            // parse error is never overwritten; for example "0" parses to 0 and yields "Reps must
            // be positive."
            if (err1 == null && reps_val != null && reps_val.intValue() <= 0)
            {
                err1 = "Reps must be positive.";
            }

            String err2 = parsedWeight.error;
            // The range check runs only when the weight parsed, so the parse error message takes
            // precedence.
            if (err2 == null)
            {
                err2 = ComposeHelpers.pickRangeMessage(weight_val, "Weight must be finite.", "Weight must be positive.");
            }

            EntryFormState newState;
            if (err1 == null && err2 == null)
            {
                newState = new EntryFormState(new EntryInput(reps_val, weight_val, null, null), null, null, null, null, null, 62);
            }
            else
            {
                newState = new EntryFormState(null, err1, err2, null, null, null, 57);
            }

            // Publishing before the write means a failed validation leaves the error messages
            // visible, while a valid result is replaced straight away by the reset state below.
            state.setValue(newState);

            EntryInput valid = newState.input;
            if (valid != null)
            {
                dao.invoke(id, valid.reps, valid.weight,
                       valid.longValue, valid.doubleValue);
                reps.setValue("");
                weight.setValue("");
                state.setValue(new EntryFormState(null, null, null, null, null, null, 63));
            }
        }

        // Runs after both the empty-add path and the validated path, including when validation
        // failed and nothing was written.
        onDone.run();
        return Unit.INSTANCE;
    }
}
