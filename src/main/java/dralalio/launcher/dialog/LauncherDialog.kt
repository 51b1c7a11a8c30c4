package dralalio.launcher.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.launcher.DialogConfig
import app.launcher.PurchaseController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dralalio.launcher.R
import java.io.Closeable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One dialog of the dialog manager ([SuggestionDialog]): the configuration a dialog content
 * function fills (title, body, icon, buttons, input field, list items, content layout) and, once
 * shown, the real [AlertDialog] window built from it. The other dialog names of the code
 * (MessageDialog, ErrorDialog, LearnMoreDialog, DialogSheet, ActionDialog, LocationDialog,
 * RecipientDialog, ConfirmDialog) are the views of this one type their callers use.
 *
 * A dialog action (button action, content binder, item click) is a suspend (dialog, view) function,
 * i.e. a kotlin Function3 (dialog, view, continuation); a Function2 (dialog, view), Function1
 * (view) or Function0 is taken too.
 */
open class LauncherDialog(
    final override val context: Context,
    val manager: SuggestionDialog,
) : MessageDialog, ErrorDialog, LearnMoreDialog, DialogSheet, ActionDialog, LocationDialog,
    RecipientDialog, ConfirmDialog {

    internal class ButtonSpec(
        val text: CharSequence,
        val code: Int,
        val action: Any?,
        val callback: ((String) -> Unit)?,
        val stayOpen: Boolean,
        val highlighted: Boolean,
        val value: Any? = null,
        val hasValue: Boolean = false,
    )

    internal class InputSpec(
        val inputType: Int,
        val icon: Drawable?,
        val requestFocus: Boolean,
        val validator: ((String) -> Boolean)?,
    )

    internal enum class ItemKind { CHOICE, RADIO, ACTION, SWITCH, DIVIDER }

    internal class Item(
        val kind: ItemKind,
        val key: Any?,
        val title: CharSequence?,
        val summary: CharSequence?,
        val icon: Drawable?,
        val checked: Boolean,
        val click: Any?,
        val value: Any? = null,
    )

    /** The content root of the shown dialog (input field, items, content layout); null before. */
    @JvmField
    var view: View? = null

    final override val config: DialogConfig = DialogConfig(this)

    var titleText: CharSequence? = null
        private set
    var messageText: CharSequence? = null
        private set
    private var clickableLinks = false
    private var icon: Drawable? = null
    private var iconSizePx = 0
    var tag: String? = null
        private set
    private var cancelable = true
    private val slots = arrayOfNulls<ButtonSpec>(3)
    private val extraButtons = mutableListOf<ButtonSpec>()
    private var input: InputSpec? = null
    private var contentLayoutRes = 0
    private var contentBinder: Any? = null
    private var contentFactory: ((Context) -> View)? = null
    private var contentJob: Job? = null
    internal val items = mutableListOf<Item>()
    private val dismissListeners = mutableListOf<Any>()

    /** The button code the dialog ended with (DialogInterface.BUTTON_*), 0 when closed otherwise. */
    var resultCode = 0
        internal set
    internal var answer: List<Any?> = emptyList()
    internal var onFinished: ((LauncherDialog) -> Unit)? = null
    internal var configuring = false
    internal var window: AlertDialog? = null
    internal var finished = false

    // ---- title, body, icon --------------------------------------------------------------------

    override fun setTitle(titleRes: Int) = titleText(context.getText(titleRes))

    override fun setTitle(title: CharSequence?) = titleText(title)

    override fun title(titleRes: Int) = titleText(context.getText(titleRes))

    override fun titleText(title: CharSequence?) {
        titleText = title
        window?.setTitle(title)
    }

    /** As the error dialog names it: the resource is the dialog's title. */
    override fun setMessage(titleRes: Int) = setTitle(titleRes)

    fun setBody(body: CharSequence?) = contentMessage(body, false)

    override fun message(messageRes: Int, clickableLinks: Boolean) =
        contentMessage(context.getText(messageRes), clickableLinks)

    override fun message(text: CharSequence?, clickableLinks: Boolean) = contentMessage(text, clickableLinks)

    /** Sets the body text; with [clickableLinks] its URL spans open when tapped. */
    fun contentMessage(text: CharSequence?, clickableLinks: Boolean) {
        messageText = text
        this.clickableLinks = clickableLinks
        window?.setMessage(text)
    }

    override fun icon(tinted: Boolean, icon: Drawable?) {
        this.icon = if (tinted && icon != null) {
            icon.mutate().apply { setTint(themeColor(android.R.attr.colorAccent)) }
        } else icon
        window?.setIcon(this.icon)
    }

    override fun setContent(iconRes: Int, iconTint: Int, cancelable: Boolean, iconSize: Int) {
        val drawable = if (iconRes != 0) ContextCompat.getDrawable(context, iconRes)?.mutate() else null
        if (drawable != null && iconTint != 0) drawable.setTint(iconTint)
        icon = drawable
        iconSizePx = if (iconSize > 0) dp(iconSize) else 0
        setCancelable(cancelable)
    }

    override fun tag(tag: String?) {
        this.tag = tag
    }

    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        applyCancelable()
    }

    internal fun applyCancelable() {
        val w = window ?: return
        val can = cancelable && !config.sticky
        w.setCancelable(can)
        w.setCanceledOnTouchOutside(can)
    }

    // ---- buttons ------------------------------------------------------------------------------

    private fun slotOf(code: Int) = when (code) {
        DialogInterface.BUTTON_POSITIVE -> 0
        DialogInterface.BUTTON_NEGATIVE -> 1
        else -> 2
    }

    private fun codeOf(slot: Int) = when (slot) {
        0 -> DialogInterface.BUTTON_POSITIVE
        1 -> DialogInterface.BUTTON_NEGATIVE
        else -> DialogInterface.BUTTON_NEUTRAL
    }

    internal fun putButton(
        code: Int?, text: CharSequence, action: Any?, callback: ((String) -> Unit)?,
        stayOpen: Boolean = false, highlighted: Boolean = false, value: Any? = null, hasValue: Boolean = false,
    ) {
        // Without a fixed place a button takes the first free one: positive, negative, neutral.
        val slot = code?.let { slotOf(it) } ?: slots.indexOfFirst { it == null }
        if (slot < 0) {
            extraButtons.add(ButtonSpec(text, -4 - extraButtons.size, action, callback, stayOpen, highlighted, value, hasValue))
        } else {
            slots[slot] = ButtonSpec(text, codeOf(slot), action, callback, stayOpen, highlighted, value, hasValue)
        }
    }

    /** The positive button. */
    fun setButton(text: CharSequence) = putButton(DialogInterface.BUTTON_POSITIVE, text, null, null)

    /** The neutral (centre) button. */
    fun setCenterMessage(text: CharSequence) = putButton(DialogInterface.BUTTON_NEUTRAL, text, null, null)

    /**
     * A button in the next free place. With an input field, [callback] gets the entered text once
     * the field's validator accepts it; a refused text keeps the dialog open.
     */
    fun addButton(text: CharSequence, callback: ((String) -> Unit)?) = putButton(null, text, null, callback)

    override fun addButton(textRes: Int, action: Any?) = putButton(null, context.getText(textRes), action, null)

    override fun addButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?) =
        putButton(null, context.getText(textRes), action, null, stayOpen, highlighted)

    override fun positiveButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?) =
        putButton(DialogInterface.BUTTON_POSITIVE, context.getText(textRes), action, null, stayOpen, highlighted)

    override fun neutralButton(textRes: Int, action: Any?) =
        putButton(DialogInterface.BUTTON_NEUTRAL, context.getText(textRes), action, null)

    override fun setNegativeButton(textRes: Int, action: Any?) =
        putButton(DialogInterface.BUTTON_NEGATIVE, context.getText(textRes), action, null)

    /** The positive button, shown highlighted. */
    fun bulletPositiveButton(textRes: Int, action: Any?) =
        putButton(DialogInterface.BUTTON_POSITIVE, context.getText(textRes), action, null, highlighted = true)

    /** Offers Pro: a button that opens the purchase flow, with the price when [withPrice]. */
    override fun setAppOptions(purchases: PurchaseController, withPrice: Boolean) {
        val label = context.getText(R.string.dlg_get_pro)
        val price = if (withPrice) purchases.price else null
        val text = if (price.isNullOrEmpty()) label else "$label ($price)"
        putButton(DialogInterface.BUTTON_POSITIVE, text, { purchases.startPurchase(null, null) }, null)
    }

    /** Confirms the dialog as its positive button would. */
    override fun onConfirm() {
        val button = slots[0] ?: return
        click(button, window?.getButton(DialogInterface.BUTTON_POSITIVE) ?: view)
    }

    // ---- input, content, list -----------------------------------------------------------------

    fun setInputField(
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        icon: Drawable? = null,
        requestFocus: Boolean = false,
        validator: ((String) -> Boolean)? = null,
    ) {
        input = InputSpec(inputType, icon, requestFocus, validator)
    }

    /** Inflates [layoutRes] into the dialog and runs [binder] (a dialog action) with its view. */
    fun contentLayout(layoutRes: Int, binder: Any?) {
        contentLayoutRes = layoutRes
        contentBinder = binder
    }

    override fun content(factory: (Context) -> View) {
        contentFactory = factory
    }

    /** Closing the content stops its binder and removes its view. */
    final override val content: Closeable = Closeable {
        contentJob?.cancel()
        contentJob = null
        (view as? ViewGroup)?.findViewWithTag<View>(CONTENT_TAG)?.let { (it.parent as ViewGroup).removeView(it) }
    }

    /** Runs [listener] (Function0/1 or OnDismissListener) when the dialog goes away. */
    fun onDismiss(listener: Any) {
        dismissListeners.add(listener)
    }

    // ---- lifecycle ----------------------------------------------------------------------------

    /** Shows the dialog (from a content function: once it is configured). */
    override fun show() {
        if (!configuring && window == null && !finished) manager.display(this)
    }

    override fun dismiss() {
        val w = window
        if (w != null) w.dismiss() else manager.finish(this)
    }

    internal fun inputText(): String =
        view?.findViewById<EditText>(R.id.edit_text)?.text?.toString() ?: ""

    internal open fun build(activity: Activity): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        titleText?.let { builder.setTitle(it) }
        messageText?.let { builder.setMessage(it) }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20), dp(8), dp(20), 0)
        }
        val icon = icon
        if (icon != null && iconSizePx > 0) {
            root.addView(ImageView(activity).apply { setImageDrawable(icon) },
                LinearLayout.LayoutParams(iconSizePx, iconSizePx))
        } else if (icon != null) builder.setIcon(icon)
        contentFactory?.let { root.addView(it(activity).apply { tag = CONTENT_TAG }) }
        if (contentLayoutRes != 0) {
            root.addView(LayoutInflater.from(activity).inflate(contentLayoutRes, root, false).apply { tag = CONTENT_TAG })
        }
        input?.let { spec ->
            val layout = TextInputLayout(activity).apply { id = R.id.edit_text_input_layout }
            val edit = TextInputEditText(layout.context).apply {
                id = R.id.edit_text
                inputType = spec.inputType
            }
            layout.addView(edit)
            spec.icon?.let { layout.startIconDrawable = it }
            root.addView(layout)
        }
        for (item in items) root.addView(itemView(activity, item))
        for (extra in extraButtons) {
            root.addView(Button(activity).apply {
                text = extra.text
                if (extra.highlighted) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener { click(extra, it) }
            })
        }
        if (root.childCount > 0) builder.setView(root)
        slots.forEachIndexed { slot, spec ->
            if (spec == null) return@forEachIndexed
            when (slot) {
                0 -> builder.setPositiveButton(spec.text, null)
                1 -> builder.setNegativeButton(spec.text, null)
                else -> builder.setNeutralButton(spec.text, null)
            }
        }
        val dialog = builder.create()
        window = dialog
        view = root
        applyCancelable()
        dialog.setOnDismissListener { onWindowDismissed(dialog) }
        return dialog
    }

    /** Wires the shown window: own button clicks (a refused input or a sticky button keeps it open), links, focus, binder. */
    internal fun onShown() {
        val dialog = window ?: return
        val root = view ?: return
        slots.forEach { spec ->
            if (spec != null) dialog.getButton(spec.code)?.let { b ->
                if (spec.highlighted) b.setTypeface(b.typeface, Typeface.BOLD)
                b.setOnClickListener { click(spec, it) }
            }
        }
        if (clickableLinks) dialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
        if (input?.requestFocus == true) {
            root.findViewById<View>(R.id.edit_text)?.requestFocus()
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        val binder = contentBinder
        val contentView = root.findViewWithTag<View>(CONTENT_TAG)
        if (binder != null && contentView != null) {
            contentJob = manager.scope.launch { runAction(binder, contentView) }
        }
    }

    private fun itemView(activity: Activity, item: Item): View {
        if (item.kind == ItemKind.DIVIDER) {
            return View(activity).apply {
                setBackgroundColor(themeColor(android.R.attr.colorForeground) and 0x1FFFFFFF)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1))
            }
        }
        val text: CharSequence = if (item.summary.isNullOrEmpty()) item.title ?: ""
        else "${item.title ?: ""}\n${item.summary}"
        val v: TextView = when (item.kind) {
            ItemKind.RADIO -> RadioButton(activity).apply { isChecked = item.checked }
            ItemKind.SWITCH -> Switch(activity).apply { isChecked = item.checked }
            else -> TextView(activity).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                isClickable = true
            }
        }
        v.text = text
        v.minHeight = dp(48)
        v.setPadding(v.paddingLeft, dp(8), v.paddingRight, dp(8))
        item.icon?.let { icon ->
            icon.setBounds(0, 0, dp(24), dp(24))
            v.setCompoundDrawablesRelative(icon, null, null, null)
            v.compoundDrawablePadding = dp(16)
        }
        v.setOnClickListener { onItemClicked(item, it) }
        return v
    }

    /** What a list item does when tapped; the list builders refine it. */
    internal open fun onItemClicked(item: Item, view: View) {
        when (item.kind) {
            ItemKind.CHOICE -> {
                answer = listOf(item.value)
                resultCode = DialogInterface.BUTTON_POSITIVE
                dismiss()
            }
            else -> item.click?.let { action -> manager.scope.launch { runAction(action, view) } }
        }
    }

    internal fun click(spec: ButtonSpec, clicked: View?) {
        val callback = spec.callback
        if (callback != null) {
            val spec2 = input
            val text = inputText()
            if (spec2 != null && spec2.validator?.invoke(text) == false) {
                view?.findViewById<TextInputLayout>(R.id.edit_text_input_layout)?.error =
                    context.getText(R.string.dlg_input_invalid)
                return
            }
            callback(text)
        }
        resultCode = spec.code
        if (spec.hasValue) answer = listOf(spec.value)
        val action = spec.action
        if (action == null) {
            if (!spec.stayOpen) dismiss()
            return
        }
        manager.scope.launch {
            runAction(action, clicked ?: view)
            if (!spec.stayOpen) dismiss()
        }
    }

    /** Runs a dialog action with this dialog and [view]. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun runAction(action: Any, view: View?) {
        when (action) {
            is Function3<*, *, *, *> -> suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                (action as Function3<Any?, Any?, Any?, Any?>).invoke(this, view, cont)
            }
            is Function2<*, *, *> -> (action as Function2<Any?, Any?, Any?>).invoke(this, view)
            is Function1<*, *> -> (action as Function1<Any?, Any?>).invoke(view)
            is Function0<*> -> action.invoke()
            is Runnable -> action.run()
            else -> throw IllegalArgumentException("not a dialog action: $action")
        }
    }

    private fun onWindowDismissed(dialog: AlertDialog) {
        if (window !== dialog) return
        contentJob?.cancel()
        manager.finish(this)
    }

    /** Called once by the manager when the dialog has gone for good. */
    @Suppress("UNCHECKED_CAST")
    internal fun runDismissListeners() {
        for (listener in dismissListeners) {
            when (listener) {
                is DialogInterface.OnDismissListener -> listener.onDismiss(window)
                is Function1<*, *> -> (listener as Function1<Any?, Any?>).invoke(this)
                is Function0<*> -> listener.invoke()
                is Runnable -> listener.run()
                else -> manager.scope.launch { runAction(listener, view) }
            }
        }
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

    private fun themeColor(attr: Int): Int {
        val out = TypedValue()
        val ctx = window?.context ?: context
        return if (ctx.theme.resolveAttribute(attr, out, true)) {
            if (out.resourceId != 0) ContextCompat.getColor(ctx, out.resourceId) else out.data
        } else 0xFF808080.toInt()
    }

    companion object {
        internal const val CONTENT_TAG = "dialog_content"
    }
}
