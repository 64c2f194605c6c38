/*
 * Pairs a text, a packed selection range and the platform TextClassification for it. Equality,
 * hashing and the string form all cover the three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence charSequence, long l, TextClassification textClassification) {
        super();
        this.text = charSequence;
        this.selection = l;
        this.textClassification = textClassification;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult)object;
        if (!Equality.equal(this.text, textClassificationResult.text)) {
            return false;
        }
        // selection is compared through TextRanges.equal rather than as a raw long, and toString
        // formats it through TextRanges.toStringImpl.
        if (!TextRanges.equal(this.selection, textClassificationResult.selection)) {
            return false;
        }
        return Equality.equal(this.textClassification, textClassificationResult.textClassification);
    }

    @Override
    public int hashCode() {
        // hashCode calls text.hashCode() and textClassification.hashCode() directly, so both must
        // be non-null here, whereas equals passes them to Equality.equal.
        int n = Hashing.combine(this.text.hashCode() * 31, 31, this.selection);
        return this.textClassification.hashCode() + n;
    }

    @Override
    public String toString() {
        return "TextClassificationResult(text=" + this.text + ", selection=" + TextRanges.toStringImpl(this.selection) + ", textClassification=" + this.textClassification + ')';
    }
}
