package unnamed;

public final class ScheduleManagerContinuation extends ContinuationBase {
    public long firstValue;
    public long secondValue;
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final ScheduleManager owner;

    public ScheduleManagerContinuation(ScheduleManager scheduleManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = scheduleManager;
    }

    /**
     * Stores the resumed result and sets the top bit of label. It then re-enters updateSchedule with zero
     * and null arguments, since the saved values live in this object's fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSchedule(0L, null, null, 0L, this);
    }
}
