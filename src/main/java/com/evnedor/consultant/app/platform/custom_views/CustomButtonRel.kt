/*
 * A RelativeLayout that inflates custom_button_rell into itself and acts as a button with a label
 * and a progress spinner. Each constructor inflates with attachToRoot true, so rootView is this
 * view itself. showButton rebuilds the state on every call: it enables the view, applies the
 * background and hides the spinner. When showProgress is set, it then shows the spinner and
 * disables the view.
 */
package com.evnedor.consultant.app.platform.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.evnedor.consultant.R

class CustomButtonRel: RelativeLayout {

    private var inflater: LayoutInflater? = null
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        inflater = LayoutInflater.from(context)
        rootView = inflater?.inflate(R.layout.custom_button_rell, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflater = LayoutInflater.from(context)
        rootView = inflater?.inflate(R.layout.custom_button_rell, this, true)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflater = LayoutInflater.from(context)
        rootView = inflater?.inflate(R.layout.custom_button_rell, this, true)
    }

    fun getView() : View? {
        return rootView
    }

    /**
     * Replaces the view that showButton searches. With null, or a view lacking both ids,
     * showButton changes only the enabled state and the background.
     */
    fun setView(view: View?) {
        rootView = view
    }

    fun showButton(
        buttonTxt: String,
        showProgress: Boolean = false,
        backgroundRes: Int = R.drawable.rectangle_secondory_with_corner
    ){
        isEnabled = true
        setBackgroundResource(backgroundRes)

        val progress = rootView?.findViewById<ProgressBar>(R.id.progressCustomButtonRell)
        progress?.visibility = View.GONE
        val txt = rootView?.findViewById<TextView>(R.id.txtCustomButtonRell)
        if (showProgress) {
            progress?.visibility = View.VISIBLE
            isEnabled = false
        }
        txt?.text = buttonTxt
    }
}
