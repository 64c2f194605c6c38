package unnamed;
public final class WorkoutLambdaSwitch implements ActionBlock {
   public WorkoutLambdaSwitch(Object target, byte kind) {}
   public Object invoke(Object a, Object b) { return null; }
}
