/*
 * Gates a node-adding operation on a condition: prepare returns null when the condition holds and
 * the CONDITION_FALSE marker otherwise, ignoring the node passed in.
 */
package app.launcher;

public final class ConditionalRemoveDesc extends CondAddOp {
    public final Condition condition;

    public ConditionalRemoveDesc(ParentNode newNode, Condition condition) {
        super(newNode);
        this.condition = condition;
    }

    @Override
    public final Object prepare(Object node) {
        return this.condition.isMet() ? null : ErrorReporter2.CONDITION_FALSE;
    }
}
