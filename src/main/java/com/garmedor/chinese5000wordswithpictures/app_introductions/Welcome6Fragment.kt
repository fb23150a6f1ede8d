/*
 * Sizes three title texts from the saved font size and a frame size based on the screen.
 * onCreateView inflates the binding, then onViewCreated computes the frame size and applies one
 * multiplier to the first title and a smaller one to the other two.
 */
package com.garmedor.chinese5000wordswithpictures.app_introductions

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWelcome6Binding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import kotlin.properties.Delegates

class Welcome6Fragment : Fragment() {

    /**
     * This is read once, when the fragment object is created, so a later change to the preference
     * is seen only by a new instance.
     */
    private var mFontSize: Float = AppPreferences.fontSize
    private var mFontBig: Float = 0.0008F

    private val mFontMedium: Float = 0.0006F


    private var mCloseFrameSize by Delegates.notNull<Int>()


    private lateinit var mBinding :FragmentWelcome6Binding

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mBinding = FragmentWelcome6Binding.inflate(inflater)
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mCloseFrameSize = bestFrameSizeScreen(requireActivity())
        // With fontSize 20 and a frame size of 1000, tvTitle0 gets 20 × 0.0008 × 1000 = 16 sp and
        // the other two get 12 sp. Because the unit is sp, the system font scale is applied on
        // top.
        mBinding.tvTitle0.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize*mFontBig*mCloseFrameSize)
        mBinding.tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize*mFontMedium*mCloseFrameSize)
        mBinding.tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize*mFontMedium*mCloseFrameSize)
    }
}
