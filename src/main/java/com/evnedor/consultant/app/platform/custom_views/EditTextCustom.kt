/*
 * An open base for Material text fields. Every constructor clears the background and right-aligns
 * the text. getTextValue returns the content with surrounding whitespace trimmed, and subclasses
 * may override it.
 */
package com.evnedor.consultant.app.platform.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.textfield.TextInputEditText

open class EditTextCustom: TextInputEditText {

    constructor(ctx: Context) : super(ctx) {
        setupGravity()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupGravity()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupGravity()
    }


    open fun getTextValue() = text?.trim().toString()

    @SuppressLint("RtlHardcoded")
    private fun setupGravity(){
        setBackgroundResource(android.R.color.transparent)
        // Gravity.RIGHT stays on the right in both layout directions, unlike END.
        gravity = Gravity.RIGHT
    }
}
