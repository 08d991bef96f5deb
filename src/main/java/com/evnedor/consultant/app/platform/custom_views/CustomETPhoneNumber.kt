/*
 * A single-line phone entry field whose three constructors all run the same setup, which fixes
 * input type, length cap, text size, hint and right alignment and attaches a PhoneNumberWatcher.
 * Callers then check the entry with isValidPhone, which sets the field error on failure, and read
 * it with getPhoneText.
 */
package com.evnedor.consultant.app.platform.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.google.android.material.textfield.TextInputEditText
import com.evnedor.consultant.R
import app.ui.phone.PhoneNumberWatcher

class CustomETPhoneNumber: TextInputEditText {

    constructor(ctx: Context) : super(ctx) {
        setupPhoneField()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupPhoneField()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupPhoneField()
    }

    /**
     * Right alignment is hard-coded instead of following layout direction, which is why the RTL
     * lint check is suppressed here.
     */
    @SuppressLint("RtlHardcoded")
    private fun setupPhoneField() {
        setBackgroundResource(android.R.color.transparent)
        maxLines = 1
        inputType = InputType.TYPE_CLASS_PHONE
        // Input is capped at 11 characters, the same length isValidPhone requires, so valid input
        // is exactly 11 after trimming.
        filters = arrayOf(InputFilter.LengthFilter(11))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        hint = resources.getString(R.string.phoneNumber)

        gravity = Gravity.RIGHT
        // The watcher receives this field, so it reacts to every edit after setup.
        addTextChangedListener(PhoneNumberWatcher(this))
    }

    /**
     * Sets the field error and returns false when the trimmed text is empty or shorter than 11
     * characters.
     */
    fun isValidPhone(): Boolean{
        return if (getPhoneText().isEmpty()){
            error = resources.getString(R.string.enter_phone_number)
            false
        }else if(getPhoneText().length < 11){
            error = resources.getString(R.string.phone_digit_error)
            false
        }else true
    }

    /**
     * Both validation checks read through this, so leading or trailing spaces never count toward
     * the length.
     */
    fun getPhoneText() = text?.trim().toString()
}
