package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.evnedor.consultant.R
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * A base activity that wraps its context with Calligraphy and inflates
 * the subclass layout into the shared layout skeleton.
 */
abstract class BaseActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Wrapping the base context lets Calligraphy take part in every inflation done through this
     * activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_layout)
        val layoutMain = findViewById<ViewGroup>(R.id.layout_main)
        // The shared skeleton is set first. The subclass layout is inflated with attachToRoot
        // false, so it takes layout_main's layout params before being added.
        layoutMain.addView(LayoutInflater.from(this).inflate(getLayoutId(), layoutMain, false))
    }
}
