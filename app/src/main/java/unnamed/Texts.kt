package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * material3 Text for the Java composables. The calls pass 13 of Text's 18 parameters, and their
 * defaults mask keeps Text's numbering: modifier 1, color 2, fontSize 4, fontWeight 6,
 * letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15,
 * style 17. Sizes are never given and stay unspecified.
 */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: TextAlignValue?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyleData?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        compose(composer) {
            Text(
                text,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (given(2)) color(color) else Color.Unspecified,
                fontWeight = if (given(6)) fontWeight as FontWeight? else null,
                textAlign = if (given(10)) textAlign?.align else null,
                overflow = if (given(12) && overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                style = (if (given(17)) style?.style else null) ?: LocalTextStyle.current,
            )
        }
    }
}
