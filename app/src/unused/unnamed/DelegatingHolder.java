/*
 * Holds one ElementSource given at construction and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingHolder implements ValueElement
{
    public final ElementSource delegate;

    public DelegatingHolder(final ElementSource delegate)
    {
        this.delegate = delegate;
    }

}
