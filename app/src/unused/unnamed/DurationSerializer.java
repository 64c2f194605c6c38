/*
 * Serializes a TimeSpan as an ISO-8601 duration string and parses it back, declaring a string-kind
 * descriptor named kotlin.time.Duration. Output always uses the PT form built from hours, minutes
 * and seconds, never days.
 */
package unnamed;

public final class DurationSerializer implements ValueSerializer
{
    public static final DurationSerializer a = new DurationSerializer();
    public static final SimpleDescriptor b = new SimpleDescriptor("kotlin.time.Duration", PrimitiveKindType.stringKind);

    @Override
    public final Object deserialize(ValueDecoder encoder)
    {
        TimeSpanCompanion formatter = TimeSpan.companion;
        String text = encoder.decodeString();
        long input;
        try {
            long result = DurationParsing.parseIsoString(text);
            // An invalid sentinel result raises IllegalStateException, which the
            // IllegalArgumentException handler below does not catch; parse failures are rethrown
            // with the offending text in the message.
            if (result == TimeSpan.invalidValue)
            {
                throw new IllegalStateException("invariant failed");
            }
            input = result;
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(StringFormatter.concat("Invalid ISO duration string format: '", text, "'."), e);
        }
        return new TimeSpan(input);
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value)
    {
        long raw = ((TimeSpan) value).rawValue;
        TimeSpanCompanion formatter = TimeSpan.companion;
        StringBuilder sb = new StringBuilder();
        if (raw < 0)
        {
            sb.append('-');
        }
        sb.append("PT");
        long absolute = raw;
        if (raw < 0)
        {
            // Components are taken from the absolute value, so the leading minus sign is the only
            // place the sign appears.
            absolute = TimeSpan.negate(raw);
        }
        long hours = TimeSpan.toLong(absolute, TimeUnitType.HOURS);
        int minutes = TimeSpan.isInfinite(absolute) ? 0 : (int) (TimeSpan.toLong(absolute, TimeUnitType.MINUTES) % 60);
        int seconds = TimeSpan.isInfinite(absolute) ? 0 : (int) (TimeSpan.toLong(absolute, TimeUnitType.SECONDS) % 60);
        int nanos = TimeSpan.nanosecondsComponent(absolute);
        if (TimeSpan.isInfinite(raw))
        {
            // Infinite durations print a fixed large hour count with zero minutes and seconds.
            hours = 9999999999999L;
        }
        int hasHours = hours != 0 ? 1 : 0;
        int hasSeconds = (seconds != 0 || nanos != 0) ? 1 : 0;
        // Minutes are forced when hours and seconds are both present, so one hour and five seconds
        // is written as 1H, then 0M, then the seconds part.
        int hasMinutes = (minutes != 0 || (hasSeconds != 0 && hasHours != 0)) ? 1 : 0;
        if (hasHours != 0)
        {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes != 0)
        {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds are also written when neither hours nor minutes were, so a zero duration still
        // has a component after PT.
        if (hasSeconds != 0 || (hasHours == 0 && hasMinutes == 0))
        {
            TimeSpan.appendFractional(sb, seconds, nanos, 9, "S", true);
        }
        encoder.s(sb.toString());
    }


    @Override
    public final ValueDescriptor getDescriptor() { return b; }

}
