/*
 * Marker interface that adds no members to ScopeRef.
 */
package unnamed;

public interface ContentScope extends ScopeRef {}
