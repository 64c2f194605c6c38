/*
 * Renders a Background's brush, color and shadow as a Surface inside a composer group, with its
 * content kept in remembered state, and arranges to rerun itself when the composer restarts.
 */
package unnamed;

public final class BackgroundRenderer {
    public static final BackgroundRenderer INSTANCE = new BackgroundRenderer();

    public final void drawBackground(Background bg, CallbackSink composer, int flags) {
        composer.startGroup(882141204);
        int dirty = (composer.changed(bg) ? 4 : 2) | flags;
        if (composer.skipIf(dirty & 1, (dirty & 3) != 2)) {
            Surface.draw(
                    bg.brush, null, bg.color, bg.shadow, 0.0F, 0.0F, ComposeHelpers.rememberStateHolder(1991263321, new BackgroundContent(bg, (byte) 0), composer), composer, 12582912, 98
            );
        } else composer.endGroup();
        RestartScope scope = composer.endRestartGroup();
        // The restart block captures the caller's original flags rather than dirty, so a rerun
        // recomputes change state afresh.
        if (scope != null) scope.block = new ScopeUpdate((byte) 9, flags, this, bg);
    }
}
