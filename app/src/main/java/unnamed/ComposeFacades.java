package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The library composables ComposeHelpers calls by its own names: rememberComposableLambda and the
 * material3 buttons. The buttons' changed and defaults masks keep material3's parameter numbering
 * (onClick 0, modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6, contentPadding 7,
 * interactionSource 8, content 9) and are passed on; the parameters the calls leave out take their
 * defaults.
 */
public abstract class ComposeFacades {
    /** Parameters 3 to 8 (shape to interactionSource) are always left to material3. */
    private static final int STYLE_DEFAULTS = 0x1f8;

    public static final ComposableLambda rememberStateHolder(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** material3 Button. */
    @SuppressWarnings("unchecked")
    public static final void SlidingPanel(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content,
                composer, changed, defaults | STYLE_DEFAULTS);
    }

    /** material3 OutlinedButton; the call leaves out elevation. */
    @SuppressWarnings("unchecked")
    public static final void OutlinedPanelButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content,
                composer, changed, defaults | STYLE_DEFAULTS);
    }

    /** material3 TextButton; the call leaves out elevation and border. */
    @SuppressWarnings("unchecked")
    public static final void TextPanelButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content,
                composer, changed, defaults | STYLE_DEFAULTS);
    }
}
