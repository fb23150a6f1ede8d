/*
 * Shows one welcome page and, once its view exists, resizes the page's three titles. Each size is
 * the stored font-size preference times a fixed factor times a frame size measured from the host
 * activity, so the text scales with the screen.
 */
package com.garmedor.chinese5000wordswithpictures.app_introductions

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWelcome0Binding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import kotlin.properties.Delegates

class Welcome0Fragment : Fragment() {
    private lateinit var mBinding: FragmentWelcome0Binding

    // Font_size
    private var mFontSize = AppPreferences.fontSize
    /**
     * The font size above is read once, when the fragment object is built, so a preference change
     * only shows in a new instance.
     */
    private var mFontBig = .0008f
    private val mFontMedium = .0006f
    /**
     * Reading this before onViewCreated assigns it throws an exception.
     */
    private var mCloseFrameSize: Int by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentWelcome0Binding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCloseFrameSize = bestFrameSizeScreen(requireActivity())
        // Example: font size 20 and frame size 1000 give 20 × 0.0008 × 1000 = 16 sp here, and 12
        // sp for the two smaller titles.
        mBinding.tvTitle0.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mCloseFrameSize
        )
        mBinding.tvTitle1.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mCloseFrameSize
        )
        mBinding.tvTitle2.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mCloseFrameSize
        )
    }

}
