/*
 * Gives an activity a Koin view model of the class passed to its constructor, created lazily on
 * first access.
 */
package app.ui.base

import app.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

abstract class ViewModelActivity<M : BaseViewModel>(clazz: KClass<M>) : BaseActivity() {

    private val viewModelDelegate = viewModel(clazz)

    val viewModel: M
        get() = viewModelDelegate.value
}
