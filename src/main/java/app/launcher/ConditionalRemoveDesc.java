package app.launcher;

public final class ConditionalRemoveDesc extends kotlinx.coroutines.internal.R3FWK6LEbclQHLXwLm.Oy2YN6rDogyjn4JDH2cgGdP {
    public final Condition condition;

    public ConditionalRemoveDesc(ParentNode newNode, Condition condition) {
        super(newNode);
        this.condition = condition;
    }

    @Override
    public final Object D4zVAUjaWhnrv41pzgoe1(Object node) {
        kotlinx.coroutines.internal.R3FWK6LEbclQHLXwLm node2 = (kotlinx.coroutines.internal.R3FWK6LEbclQHLXwLm) node;
        // Returns null to let the operation proceed when the condition holds, and the
        // CONDITION_FALSE marker otherwise.
        return this.condition.isMet() ? null : ErrorReporter2.CONDITION_FALSE;
    }
}
