/*
 * Wraps an AlertDialog in a shared full-screen frame. The constructor builds the dialog, inflates
 * a base layout with a shadow view and a container, and places the view from the subclass's
 * createContentView inside that container. showSafely shows the dialog only when its context can
 * host it, then stretches the window to fill its parent with no padding, a transparent background
 * and a custom animation. dismissSafely passes dismissal to DialogUtils.dismissDialog, and the
 * show listener calls onDialogShown, which subclasses may override.
 */
package app.base2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.authority.PermissionDialog
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.torsavio.library.R
import databinding.LayoutBindingBase

abstract class BaseDialog(@JvmField var context: Context) {
    /**
     * Assigned in init, so it is always set once the constructor has finished.
     */
    lateinit var contentBinding: LayoutBindingBase
    @JvmField
    var dialogWindow: AlertDialog? = null

    init {
        dialogWindow = AlertDialog.Builder(context).create()

        // The dim amount is applied only when the dialog already has a window.
        if (dialogWindow!!.window != null) {
            dialogWindow!!.window!!.setDimAmount(0.85f)
        }

        dialogWindow!!.setOnShowListener(DialogShowListener(this))

        val canceledOnTouchOutside = this !is PermissionDialog
        dialogWindow!!.setCanceledOnTouchOutside(canceledOnTouchOutside)

        val contentBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.c_dialog_base,
            null,
            false
        ) as LayoutBindingBase
        contentBinding = contentBinding2

        contentBinding2.shadowView.setOnClickListener(
            ActionClickListener(this, 0x11))

        contentBinding.container.setOnClickListener(EmptyClickListener.INSTANCE)

        val localContainer = contentBinding.container
        // This runs inside the base constructor, before any subclass property initializers run.
        val contentView = createContentView(localContainer)
        contentBinding.container.addView(contentView)

        val view = contentBinding.root
        dialogWindow!!.setView(view)
        // This call comes last, so false is the value that holds for every subclass, including
        // PermissionDialog.
        dialogWindow!!.setCanceledOnTouchOutside(false)
    }

    fun dismissSafely() {
        val localDialog = dialogWindow
        if (localDialog != null && localDialog.isShowing) {
            try { DialogUtils.dismissDialog(localDialog) } catch (e: IllegalStateException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    fun showSafely() {
        var localDialog = dialogWindow
        if (localDialog == null) return

        // Any exception thrown while showing is swallowed, so the layout step below still runs.
        try {
            if (localDialog.window != null) {
                var shouldShow = true
                val attr = localDialog.window!!.getAttributes()
                // attached dialogs are only shown while their activity is alive
                if (attr.type == 1003) {
                    // Only one level of ContextWrapper is unwrapped; a context wrapped twice is
                    // not seen as an Activity, and the dialog stays hidden.
                    var dialogContext = localDialog.context
                    if (dialogContext is ContextWrapper) {
                        dialogContext = dialogContext.baseContext
                    }
                    if (dialogContext !is Activity || dialogContext.isFinishing) {
                        shouldShow = false
                    }
                }
                if (shouldShow && !localDialog.isShowing) {
                    localDialog.show()
                }
            }
        } catch (e: Throwable) {
        }

        localDialog = dialogWindow
        val ctx = context
        // This check uses the constructor's context, not the dialog's. A finishing Activity skips
        // the layout, and a context that is not an Activity always passes.
        if (localDialog != null && (ctx !is Activity || !ctx.isFinishing)) {
            val window = localDialog.window
            if (window != null) {
                // Copying the current attributes keeps the window type and flags, so only width
                // and height change to MATCH_PARENT.
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(window.getAttributes())
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setAttributes(lp)
                window.getDecorView().setPadding(0, 0, 0, 0)
                // A ColorDrawable made with no color is fully transparent, so only the inflated
                // layout is drawn.
                window.setBackgroundDrawable(ColorDrawable())
                val anim = R.style.customDialogAnim
                // A zero id would mean there is no style, so the animation is set only for a real
                // resource.
                if (anim != 0) {
                    window.setWindowAnimations(anim)
                }
            }
        }
    }

    /**
     * Called from the base init before subclass properties are initialized, so implementations
     * must not rely on the subclass's own state.
     */
    abstract fun createContentView(container: ViewGroup): View

    /**
     * The constructor does not call this; a subclass that wants BackKeyListener on its dialog must
     * call it after construction.
     */
    fun bindKeyListener() {
        dialogWindow!!.setOnKeyListener(BackKeyListener.INSTANCE)
    }

    fun isDialogShowing(): Boolean {
        val localDialog = dialogWindow
        return localDialog != null && localDialog.isShowing
    }

    /**
     * Runs through DialogShowListener each time the dialog is shown; the default does nothing.
     */
    open fun onDialogShown() {}
}
