package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.content.Context
import android.util.AttributeSet
import info.hoang8f.widget.FButton

/**
 * The app's flat 3D button: the FButton of info.hoang8f (button colour over a shadow colour,
 * setButtonColor / setShadowColor) under the app's own name.
 */
class TButton : FButton {
    /**
     * All three view constructors are passed through, so the button can be made in code and
     * inflated from XML with or without a default style attribute.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
