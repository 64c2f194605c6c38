package unnamed;

/** A function of no arguments under the name the Compose files use for callbacks; it is an [ActionRef]. */
public interface Action extends ActionRef {
}
