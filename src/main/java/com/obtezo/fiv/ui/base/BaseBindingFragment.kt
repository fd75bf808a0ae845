/*
 * Builds a fragment's view from its two generic type arguments: it inflates the generated binding
 * class with the container as parent and fetches a fragment-scoped view model. Linking the view
 * model to the binding and calling initData wait until the first onResume after each view
 * creation. isFirstLoad guards that step, and onDestroyView clears the binding and resets the
 * flag, so a recreated view runs the setup again.
 */
package com.obtezo.fiv.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obtezo.fiv.R

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    var binding: B? = null

    var vm: VM? = null

    /**
     * This is true from view creation until the first onResume, so the one-time setup does not
     * repeat on later resumes.
     */
    private var isFirstLoad = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        buildBindView(container)
        // This assumes buildBindView assigned binding. It stays null when the type arguments are
        // wrong or the inflate call fails.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment itself
        // lives on.
        binding = null
        isFirstLoad = true
    }

    /**
     * Inflates the binding and obtains the view model from the generic type arguments.
     */
    private fun buildBindView(container: ViewGroup?) {
        val actualTypeArguments: Array<out Type> =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // Unlike the activity, a wrong argument count makes this return quietly and leaves binding
        // and vm null.
        if (actualTypeArguments.size != 2) {
            return
        }
        val firstClass = actualTypeArguments[0] as Class<*>
        if (firstClass != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(
                firstClass
            )
        ) {
            try {
                val method: Method =
                    firstClass.getDeclaredMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                method.isAccessible = true
                // False is passed for attachToParent because the fragment manager adds the
                // returned root to the container itself.
                binding = method.invoke(null, layoutInflater, container, false) as B

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
        val vmClass = actualTypeArguments[1] as Class<out ViewModel>
        if (vmClass != ViewModel::class.java && ViewModel::class.java.isAssignableFrom(vmClass)) {
            // Because the provider is keyed to the fragment, the same view model survives the
            // destruction and recreation of the view.
            val provider = ViewModelProvider(this)
            vm = provider[vmClass] as VM
        }

    }

    protected abstract fun initData()

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // The setViewModel step is skipped when either object is missing, but initData still
            // runs.
            if (binding != null && vm != null) {
                try {
                    val methodSetVM: Method =
                        binding!!.javaClass.getDeclaredMethod("setViewModel", vm!!.javaClass)
                    methodSetVM.isAccessible = true
                    methodSetVM.invoke(binding, vm)
                } catch (e: Exception) {
                }
            }
            initData()
            isFirstLoad = false
        }
    }

    protected open fun setHead(msg: String) {
        // The safe calls make this do nothing when the view is not created.
        val title = binding?.root?.findViewById<TextView>(R.id.title)
        title?.text = msg
    }
}
