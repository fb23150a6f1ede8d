/*
 * Sizes text the same way as the other welcome screen, but on its own layout. The binding is
 * inflated in onCreateView, and onViewCreated scales tvTitle0 by the larger multiplier and
 * tvTitle1 and tvTitle2 by the smaller one.
 */
package com.garmedor.chinese5000wordswithpictures.app_introductions

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWelcome7Binding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import kotlin.properties.Delegates

class Welcome7Fragment : Fragment() {
    private var mFontSize: Float = AppPreferences.fontSize
    private var mFontBig: Float = 0.0008F
    private val mFontMedium: Float = 0.0006F
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException, so every size
     * calculation must come after that assignment.
     */
    private var mCloseFrameSize by Delegates.notNull<Int>()


    private lateinit var mBinding :FragmentWelcome7Binding

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mBinding = FragmentWelcome7Binding.inflate(inflater)

        return mBinding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireActivity throws if the fragment is not attached, but by onViewCreated it is
        // attached. The frame size has to be set before the three setTextSize calls that multiply
        // by it.
        mCloseFrameSize = bestFrameSizeScreen(requireActivity())
        mBinding.tvTitle0.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize*mFontBig*mCloseFrameSize)
        mBinding.tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize*mFontMedium*mCloseFrameSize)
        mBinding.tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize*mFontMedium*mCloseFrameSize)
    }
}
