/*
 * Builds each screen inside a shared shell that has a toolbar, a content area and a progress
 * overlay. It also attaches a Koin view model whose class is read from the subclass's generic
 * argument. onCreateView inflates the shell. onViewCreated then adds the subclass content, fills
 * the toolbar and routes the left and right click areas to onLeftClick and onRightClick. The view
 * model is created on first access through ViewModelInitializer. onStart observes its failure and
 * loading streams, so it needs the view to exist.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evnedor.consultant.R
import app.core.base.BaseViewModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.features.login.LoginActivity
import app.resources.ids.ViewIds
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * A base fragment that handles common functionality like failure/loading observation
 * and shared toolbar behavior.
 */
abstract class BaseFragment<M : BaseViewModel> : Fragment() {

    /**
     * The view model is resolved only when first read. ViewModelInitializer calls back into
     * getViewModelClass to choose the class.
     */
    private val viewModelDelegate = lazy(ViewModelInitializer(this))

    /**
     * The delegate is typed to BaseViewModel, so this cast is sound only while
     * resolveViewModelClass returns the class of M.
     */
    val viewModel: M
        @Suppress("UNCHECKED_CAST")
        get() = viewModelDelegate.value as M

    @get:DrawableRes
    abstract val leftIconRes: Int

    @get:DrawableRes
    abstract val rightIconRes: Int

    open var title: String = ""

    open fun onLeftClick() {}
    open fun onRightClick() {}

    /**
     * requireView throws if it is called before onCreateView returns or after the view is
     * destroyed, and this applies to every toolbar helper here.
     */
    fun hideToolbar() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setVisibility(View.GONE)
    }

    fun hideToolbarShadow() {
        requireView().findViewById<View>(ViewIds.toolbarShadow).setVisibility(View.GONE)
    }

    fun setupToolbar() {
        requireView().findViewById<AppCompatImageView>(ViewIds.left_img).setImageResource(leftIconRes)
        requireView().findViewById<AppCompatImageView>(ViewIds.right_img).setImageResource(rightIconRes)
        requireView().findViewById<TextView>(ViewIds.center_txt).setText(title)
    }

    /**
     * Does the same as setupToolbar but shows the given text. The title property is not changed,
     * so a later setupToolbar call brings the old title back.
     */
    fun setCenterTitle(title: String) {
        requireView().findViewById<AppCompatImageView>(ViewIds.left_img).setImageResource(leftIconRes)
        requireView().findViewById<AppCompatImageView>(ViewIds.right_img).setImageResource(rightIconRes)
        requireView().findViewById<TextView>(ViewIds.center_txt).setText(title)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // The fragment is the lifecycle owner, so failure and loading updates reach these
        // observers only while it is at least started.
        viewModel.failure.observe(this, FailureObserver<Failure>(this))
        viewModel.loading.observe(this, LoadingObserver<Boolean>(this))
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    = inflater.inflate(R.layout.fragment_base_layout, container, false)

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content is inflated with layout_main as parent, which gives it correct layout
        // params, but attachToRoot is false, so it is added by hand on the next line.
        val content = LayoutInflater.from(activity).inflate(getContentLayoutId(), requireView().findViewById<LinearLayout>(ViewIds.layout_main), false)
        requireView().findViewById<LinearLayout>(ViewIds.layout_main).addView(content)

        // Runs after the content is added and uses the abstract icon resources together with the
        // current title.
        setupToolbar()

        requireView().findViewById<RelativeLayout>(ViewIds.left_rel).setOnClickListener(
            LeftClickListener(this)
        )
        requireView().findViewById<RelativeLayout>(ViewIds.right_rel).setOnClickListener(
            RightClickListener(this)
        )
    }

    companion object {
        /**
         * Lets ViewModelInitializer reach the private resolver.
         */
        internal fun getViewModelClass(fragment: BaseFragment<*>): KClass<*> = fragment.resolveViewModelClass()

        /**
         * NEW_TASK combined with CLEAR_TASK removes every activity in the task, which leaves login
         * as the only screen.
         */
        internal fun goToLogin(fragment: BaseFragment<*>) {
            val intent = Intent(fragment.activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fragment.startActivity(intent)
        }
    }

    /**
     * Reads the type argument of the direct superclass: for example, X :
     * BaseFragment<LoginViewModel>() yields LoginViewModel. A subclass must therefore extend
     * BaseFragment directly with a concrete class argument, or one of the casts throws
     * ClassCastException.
     */
    private fun resolveViewModelClass(): KClass<M> {
        val type = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        return (type.actualTypeArguments[0] as Class<M>).kotlin
    }
}
