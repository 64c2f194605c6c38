/*
 * Shares a connection and SQL text with subclasses. beforeExecute and beforeClose both go through
 * checkOpen, which fails once the closed flag is true.
 */
package unnamed;

// Statement that refuses further use once closed.
public abstract class BaseStatement
implements Statement {
    public boolean closed;
    public final Connection connection;
    public final String sql;

    public BaseStatement(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void beforeExecute() {
        this.checkOpen();
    }

    public final void checkOpen() {
        if (this.closed) {
            SqlUtils.fail("statement is closed", 21);
            // Reached only if SqlUtils.fail returns normally; throwing null then raises
            // NullPointerException, so checkOpen never returns while closed.
            throw null;
        }
    }

    @Override
    public void beforeClose() {
        this.checkOpen();
    }
}
