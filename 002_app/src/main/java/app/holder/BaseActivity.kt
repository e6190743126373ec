/*
 * Base activity that makes the window draw behind a transparent status bar, inflates a
 * data-binding layout and gets a ViewModel scoped to this activity before calling initView.
 * Subclasses supply the layout, the ViewModel class and the view setup.
 */
package app.holder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<T : ViewModel, S : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: T

    lateinit var binding: S

    abstract fun getBindLayout(): Int

    abstract fun getViewModelClass(): Class<T>

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // binding and viewModel are lateinit, so both are assigned here before initView, which may
        // use them.
        binding = DataBindingUtil.setContentView<S>(this, getBindLayout())
        viewModel = ViewModelProvider(this).get<T>(getViewModelClass())
        initView()
    }
}
