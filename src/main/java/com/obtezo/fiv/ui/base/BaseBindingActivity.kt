/*
 * Sets up an activity's screen by reflection from its two generic type arguments: it inflates the
 * generated data binding class, fetches the view model, and passes the view model to the binding
 * when the binding accepts one. onCreate colours the status bar, then calls buildBinding, then
 * initData, so subclasses can use binding and vm inside initData. The setHead overloads write a
 * title into a view with id title and can show a back icon that finishes the activity.
 */
package com.obtezo.fiv.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jaeger.library.StatusBarUtil
import com.obtezo.fiv.R

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclasses must extend this directly with concrete arguments, as in class X :
 * BaseBindingActivity<XBinding, XViewModel>(). buildBinding reads these arguments from the generic
 * superclass.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var vm: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_bg),0)
        buildBinding()
        initData()
    }

    /**
     * Inflates the binding and obtains the view model from the generic type arguments,
     * then hands the view model to the binding's setViewModel if it has one.
     */
    private fun buildBinding() {
        // The cast holds only when the runtime class's direct superclass is this type with type
        // arguments. A subclass of a subclass would see a non-parameterized superclass.
        val actualTypeArguments: Array<out Type> =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        if (actualTypeArguments.size != 2) {
            throw IllegalArgumentException("actualTypeArguments.length != 2")
        }
        val firstClass = actualTypeArguments[0] as Class<*>
        // This excludes the abstract ViewDataBinding itself, because only a generated subclass has
        // a static inflate(LayoutInflater).
        if (firstClass != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(firstClass)) {
            try {
                val method: Method = firstClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                // The receiver is null because inflate is static.
                binding = method.invoke(null, layoutInflater) as B
                setContentView(binding.root)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        val vmClass = actualTypeArguments[1] as Class<out ViewModel>
        // The view model is only created for a concrete ViewModel subclass. ViewModelProvider
        // scopes it to this activity, so it is reused across configuration changes.
        if (vmClass != ViewModel::class.java && ViewModel::class.java.isAssignableFrom(vmClass)) {
            val provider = ViewModelProvider(this)
            vm = provider[vmClass] as VM
        }
        try {
            // The parameter type must match the view model's runtime class exactly. A layout with
            // no such variable, or with a differently typed one, throws, and the exception is
            // caught below.
            val methodSetVM: Method = binding.javaClass.getDeclaredMethod("setViewModel", vm.javaClass)
            methodSetVM.isAccessible = true
            methodSetVM.invoke(binding, vm)
        } catch (e: java.lang.Exception) {
            Log.i("BaseActivity", e.message!!)
        }
    }

    abstract fun initData()

    protected open fun setHead(msg: String?) {
        binding.root.findViewById<TextView>(R.id.title).text = msg
    }

    protected open fun setHead(msg: Int) {
        binding.root.findViewById<TextView>(R.id.title).text = getString(msg)
    }

    /**
     * When back is true, the ivBack icon is made visible and a tap on it closes this activity.
     */
    protected open fun setHead(msg: String, back: Boolean) {
        val title = binding.root.findViewById<TextView>(R.id.title)
        title?.text = msg
        if (back) {
            val ivBack = binding.root.findViewById<ImageView>(R.id.ivBack)
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener { finish() }
        }
    }

    protected open fun setHead(msg: Int, back: Boolean) {
        val title = binding.root.findViewById<TextView>(R.id.title)
        title?.text = getString(msg)
        if (back) {
            val ivBack = binding.root.findViewById<ImageView>(R.id.ivBack)
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener { finish() }
        }
    }

}
