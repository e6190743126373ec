/*
 * Base fragment that inflates a data-binding layout, gets a ViewModel, calls initView and returns
 * the binding's root. onCreateView is final, so subclasses fill in only the three hooks.
 */
package app.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<T : ViewModel, S : ViewDataBinding> : Fragment() {

    lateinit var viewModel: T

    lateinit var binding: S

    abstract fun getBindLayout(): Int

    abstract fun getViewModelClass(): Class<T>

    abstract fun initView()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<S>(inflater, getBindLayout(), container, false)
        // The ViewModel is scoped to the host activity, so fragments there that ask for the same
        // class share one instance. activity!! throws if the fragment is detached.
        viewModel = ViewModelProvider(activity!!).get<T>(getViewModelClass())
        initView()
        return binding.getRoot()
    }
}
