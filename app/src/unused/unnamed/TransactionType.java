/*
 * Names five transaction operations: three begin modes, end, and rollback.
 */
package unnamed;

public enum TransactionType {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
