/*
 * A RatingBar that always shows five stars in half steps, with its filled-star layer tinted gold,
 * whichever constructor builds it.
 */
package com.evnedor.consultant.app.platform.custom_views

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.RatingBar
import com.evnedor.consultant.R

class CustomRatingBar: RatingBar{

    constructor(context: Context) : super(context) {
        setupStars()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupStars()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupStars()
    }

    /**
     * Half-star steps over five stars. Assumes the progress drawable is a LayerDrawable with at
     * least three layers.
     */
    private fun setupStars(){
        stepSize = 0.5f
        // Only layer 2 of the LayerDrawable is tinted; SRC_ATOP keeps that layer's star shape and
        // replaces its color with colorGold.
        numStars = 5
        (progressDrawable as LayerDrawable).getDrawable(2).setColorFilter(ContextCompat.getColor( context, R.color.colorGold), PorterDuff.Mode.SRC_ATOP)
    }
}
