/*
 * Supplies BaseFragment's lazy view model. It asks the fragment for its reflected view-model
 * class, then fetches that class from Koin with the fragment as owner.
 */
package app.ui.base

import app.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

class ViewModelInitializer(private val fragment: BaseFragment<*>) : () -> BaseViewModel {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): BaseViewModel = BaseFragment.getViewModelClass(fragment).let {
        fragment.getViewModel(
            it as KClass<BaseViewModel>
        )
    }
}
