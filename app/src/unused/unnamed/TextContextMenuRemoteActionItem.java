/*
 * Context menu entry that pairs a key with an Android TextClassification and an integer index.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends ContextMenuEntry {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        // Produces text like "TextContextMenuRemoteActionItem(key=k, textClassification=c,
        // index=2)". The helper appends the index and the closing parenthesis.
        return ObjectHelpers.appendAndClose(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(this.key).append(", textClassification=")
                .append(this.textClassification).append(", index="), this.index, ')');
    }
}
