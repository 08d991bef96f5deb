/*
 * A Material text field that every constructor sets up the same way: transparent, single-line,
 * right-aligned, 14sp, with password input and masked characters. isValidPassword checks the
 * trimmed text and puts a message in the field's error on failure, so callers need only the
 * Boolean result.
 */
package com.evnedor.consultant.app.platform.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.google.android.material.textfield.TextInputEditText
import com.evnedor.consultant.R

class CustomEtPassword : TextInputEditText {

    constructor(ctx: Context) : super(ctx) {
        setupPasswordField()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupPasswordField()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupPasswordField()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupPasswordField() {
        setBackgroundResource(android.R.color.transparent)
        maxLines = 1
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        transformationMethod = PasswordTransformationMethod()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

        gravity = Gravity.RIGHT
    }

    /**
     * The empty check runs before the length check. With the 4-character minimum, "  abc " trims
     * to 3 characters and fails with the length message, while "abcd" passes.
     */
    fun isValidPassword(): Boolean {
        return if (getPasswordText().isEmpty()){
            error = resources.getString(R.string.enter_password)
            false
        }else if(getPasswordText().length < 4){
            error = resources.getString(R.string.pass_lenght_error)
            false
        }else true
    }

    fun getPasswordText() = text?.trim().toString()
}
