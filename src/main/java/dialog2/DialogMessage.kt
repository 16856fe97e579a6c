/*
 * Shows a dialog's message in its TextView, taken from plain or HTML text or else from a string
 * resource. setMessage reads useHtml and lineSpacingSet, so set both before calling it. It applies
 * the theme's line spacing only when none was set before.
 */
package dialog2

import android.text.Html
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

class DialogMessage(
    val dialog: MaterialDialog,
    val messageView: TextView
) {
    var useHtml: Boolean = false

    var lineSpacingSet: Boolean = false

    fun setLineSpacing(spacing: Float): DialogMessage {
        lineSpacingSet = true
        messageView.setLineSpacing(0f, spacing)
        return this
    }

    fun formatText(text: CharSequence?, asHtml: Boolean): CharSequence? {
        return text?.let {
            if (asHtml) Html.fromHtml(it.toString()) else it
        }
    }

    fun setMessage(messageRes: Int?, text: CharSequence?) {
        // Falls back to the themed line spacing when none was set explicitly
        if (!lineSpacingSet) {
            setLineSpacing(MDUtil.resolveFloat(dialog.windowContext, R.attr.md_line_spacing_body, 1.1f))
        }
        // Non-null text wins. For null text, the resource id is resolved instead, with the same
        // HTML flag.
        messageView.text = formatText(text, useHtml) ?: MDUtil.resolveString(
            dialog,
            messageRes,
            html = useHtml
        )
    }
}
