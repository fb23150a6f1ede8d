/*
 * A settings screen that previews word-card text over a chosen background image and lets the user
 * change its text color, font and size before saving them. The image name comes in through the
 * arguments from newInstance and is read in onCreate. onViewCreated loads the saved values from
 * AppPreferences into fields and wires the controls. Each control updates its field and reapplies
 * it to every preview view through setTextColor1, setTypeface or setFontSize1. Only the Change
 * button writes the fields back to AppPreferences and asks the host to recreate. The host activity
 * also has the bottom navigation hidden in onStart and shown again in onDestroyView or on Cancel.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.BottomNavigationViewListener
import com.garmedor.chinese5000wordswithpictures.activities.navigation.RecreateListener
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.books.reading_books.spinner.CustomDropDownModelFontAdapter
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWallpaperSettingBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import kotlin.properties.Delegates

/**
 * Holds the edited values in fields so the preview can change freely, while the saved preferences
 * stay untouched until Change is pressed.
 */
class WallpaperSettingFragment : Fragment() {

    /**
     * Set in onCreateView, so the three preview helpers and every listener may run only after
     * that.
     */
    private lateinit var mBinding: FragmentWallpaperSettingBinding
    /**
     * Assigned only when the host implements the interface, so the host must implement it or
     * onStart fails on the uninitialized lateinit.
     */
    private lateinit var mBottomNavigationViewListener: BottomNavigationViewListener
    /**
     * Nullable, unlike the bottom-nav listener: if the host does not implement it, Change still
     * saves the preferences but triggers no recreate.
     */
    private var mRecreateListener: RecreateListener? = null
    // set ảnh nền
    private val mSetImageViewWallpaper = SetImageViewWallpaper.sharedInstance

    /**
     * Read from the arguments in onCreate and later saved unchanged as the chosen background when
     * Change is pressed.
     */
    private lateinit var mImageBackground: String

    //Check và chỉnh document_content text size theo màn hình
    private var mCloseFrameSize by Delegates.notNull<Int>()

    // kích thước của text
    private var mFontBig: Float = 0.0006f
    /**
     * Per-step scale factors: mFontBig sizes only the headword and mFontMedium sizes every other
     * preview view; both are multiplied by the size setting and mCloseFrameSize.
     */
    private val mFontMedium: Float = 0.0005f
    private val mFontSmall: Float = 0.0004f

    /**
     * Delegates.notNull makes any read before onViewCreated assigns these values throw
     * IllegalStateException.
     */
    private var mFontSize by Delegates.notNull<Float>()
    // màu
    private var mTextColor by Delegates.notNull<Int>()
    // kiểu chữ
    private var mFontStyle by Delegates.notNull<Int>()

    companion object {
        // The image name goes into the arguments, so a fragment rebuilt by the system without
        // this factory reads it back in onCreate.
        fun newInstance(imageString: String)
                = WallpaperSettingFragment().apply { arguments = Bundle().apply { putString("imageBackground", imageString) } }
    }

    /**
     * Runs before onCreate, so the listeners are in place before any lifecycle callback that uses
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavigationViewListener) mBottomNavigationViewListener = context
        if (context is RecreateListener) mRecreateListener = context
    }

    /**
     * Paired with onDestroyView, so the bottom navigation stays hidden while this screen is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        // ẩn bottom navigation view (btn group)
        mBottomNavigationViewListener.hideBottomNav()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // hiện bottom navigation view (btn group)
        mBottomNavigationViewListener.showBottomNav()
    }

    /**
     * The '!!' makes an instance created without newInstance, with no "imageBackground" key, fail
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImageBackground = requireArguments().getString("imageBackground")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because the helper methods below reach the views through
        // it.
        mBinding = FragmentWallpaperSettingBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computed once per view, so every size change uses the same screen-based multiplier.
        mCloseFrameSize = bestFrameSizeScreen(requireActivity())

        // Get giá trị của font_size, textColor và kiểu của documentContent (sharedPreference)
        // phần setting (cho document_content_view)
        mFontSize = AppPreferences.fontSize
        // Preview starts from the saved values, so opening and cancelling leaves nothing changed.
        mTextColor = AppPreferences.textColor
        // mFontStyle is used below as an index into the ModelFont list, so the saved value must
        // lie within that list's range.
        mFontStyle = AppPreferences.fontStyle

        // set giá trị lên view
        mBinding.run {
            // set background
            mSetImageViewWallpaper.setImageViewWallpaper(mImageBackground, imgBackground)

            // set text color
            setTextColor1(mTextColor)
            // set button text color
            imbChangeTextColor.setBackgroundColor(mTextColor)
            // The picked color updates only the field and the preview; it reaches AppPreferences
            // only through the Change button.
            cvChangeTextColor.setOnClickListener {
                MaterialDialog(context!!).show {
                    title(R.string.colors)
                    colorChooser(
                        colors = ColorPalette.Primary,
                        subColors = ColorPalette.PrimarySub,
                        allowCustomArgb = true,
                        showAlphaSelector = true
                    ) { _, color ->
                        // Set text color
                        mTextColor = color
                        // Applied as soon as a color is chosen in the chooser, before the dialog's
                        // select button is pressed.
                        setTextColor1(color)

                        // Set button text color
                        imbChangeTextColor.setBackgroundColor(mTextColor)
                    }
                    // The dialog's own buttons only close it; the color has already been applied
                    // in the chooser callback.
                    positiveButton(R.string.select)
                    negativeButton(android.R.string.cancel)
                }
            }

            // set spinner giá trị cho font_style
            // get list data model_front
            val dataArrayListModelFront = ModelFont.getModes()
            // get context
            val context = requireContext()
            // create object adapter
            val adapter = CustomDropDownModelFontAdapter(context, dataArrayListModelFront)
            // add spinner
            idSpinnerFont.adapter = adapter
            // selection vị trí hiện tại
            idSpinnerFont.setSelection(mFontStyle)
            // set font_style cho view
            ResourcesCompat.getFont(
                context,
                dataArrayListModelFront[mFontStyle].raw
            )?.let {
                // getFont can return null, and then the preview keeps its current typeface,
                // because the call sits inside the null-safe let.
                setTypeface(
                    it
                )
            }
            // set event khi click vào spinner
            idSpinnerFont.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The position doubles as the saved font style, so the spinner order must match
                // the ModelFont list order.
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // set vị trị hiện tại cho fontStyle
                    mFontStyle = position
                    // lấy object ModelFrong tại vị trí đó
                    val model = dataArrayListModelFront[position]
                    // set kiểu font và get object Typeface
                    val typeface1 =
                        ResourcesCompat.getFont(
                            context,
                            model.raw
                        )
                    // A null typeface leaves the preview unchanged, while mFontStyle has already
                    // moved to the new position.
                    typeface1?.run {
                        setTypeface(this)
                    }
                }

                // Keeps the previous mFontStyle when the selection is cleared.
                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            // set font size
            setFontSize1(mFontSize)
            // set text cho txt_font_size
            tvFontSize.text = mFontSize.toString()

            // khi chọn dấu (+)
            ibIncreaseFont.setOnClickListener {
                // set current_size
                mFontSize += 1
                // set font_size cho content
                setFontSize1(mFontSize)
                // set và hiển thị số trên total_font
                tvFontSize.text = mFontSize.toString()
            }
            // khi chọn dấu (-)
            ibDecrease.setOnClickListener {
                // Each press lowers the size by one step; with mCloseFrameSize 1000 every medium
                // view shrinks by 0.5 dp and the headword by 0.6 dp.
                mFontSize -= 1
                setFontSize1(mFontSize)
                tvFontSize.text = mFontSize.toString()
            }

            // set event khi click change
            btnChange.setOnClickListener {
                // set fontStyle
                AppPreferences.fontStyle = mFontStyle
                // set fontSize
                AppPreferences.fontSize = mFontSize
                // set textColor
                AppPreferences.textColor = mTextColor
                // set imageBackground
                AppPreferences.imageBackground = mImageBackground

                // recreate lại
                mRecreateListener?.onRecreate()
            }
            // khi chọn Cancel
            btnCancel.setOnClickListener {
                // Cancel drops all edits, because the fields are never written to AppPreferences
                // on this path.
                it.pulse()
                // The activity check skips the transaction when the fragment is already detached.
                if (activity != null) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                        .remove(this@WallpaperSettingFragment)
                        .commit()
                }
                // Shown here directly as well as in onDestroyView, so the bar returns even when no
                // transaction is run.
                mBottomNavigationViewListener.showBottomNav()
            }

        }
    }


    ////////////////////////// Cài đặt kiểu chữ /////////////////////////////////////////////
    /////////////////////////// cài đặt font-size ///////////////////////////////////////////
    private fun setFontSize1(size: Float) {
        // Converts the size step to dp per view. Example: size 20 and mCloseFrameSize 1000 give
        // the headword 0.0006 × 20 × 1000 = 12 dp and every other view 10 dp.
        mBinding.run {
            tvWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontBig * size * mCloseFrameSize)
            tvWordTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvPronounce.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvIpaUS.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontMedium * size * mCloseFrameSize)
            btnUSSpeaker.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvIpaUK.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontMedium * size * mCloseFrameSize)
            btnUKSpeaker.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvTitleDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvTitleExample.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            tvExample.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontMedium * size * mCloseFrameSize)
            tvSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontMedium * size * mCloseFrameSize)
            btnAlreadyKnew.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )
            btnShouldLearn.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                mFontMedium * size * mCloseFrameSize
            )

            // tvPages uses the medium factor too, so it always matches the body text size.
            tvPages.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size * mFontMedium * mCloseFrameSize)
        }
    }

    // set typeface cho các view
    private fun setTypeface(typeface: Typeface) {
        // Applies one typeface to the same set of views that setFontSize1 and setTextColor1
        // update, so the preview stays consistent.
        mBinding.run {
            tvWord.typeface = typeface
            tvWordTranslate.typeface = typeface
            tvPronounce.typeface = typeface
            tvIpaUS.typeface = typeface
            btnUSSpeaker.typeface = typeface
            tvIpaUK.typeface = typeface
            btnUKSpeaker.typeface = typeface
            tvTitleDescription.typeface = typeface
            tvDescription.typeface = typeface
            tvTitleExample.typeface = typeface
            tvExample.typeface = typeface
            tvSearch.typeface = typeface
            btnAlreadyKnew.typeface = typeface
            btnShouldLearn.typeface = typeface

            tvPages.typeface = typeface
        }
    }
    ///////////////////////// cài đặt text-color -> dialog hiện lên /////////////////////////////////

    private fun setTextColor1(color: Int) {
        // Called once on start with the saved color and again from the chooser callback for each
        // newly picked color.
        mBinding.run {
            tvWord.setTextColor(color)
            tvWordTranslate.setTextColor(color)
            tvPronounce.setTextColor(color)
            tvIpaUS.setTextColor(color)
            btnUSSpeaker.setTextColor(color)
            tvIpaUK.setTextColor(color)
            btnUKSpeaker.setTextColor(color)
            tvTitleDescription.setTextColor(color)
            tvDescription.setTextColor(color)
            tvTitleExample.setTextColor(color)
            tvExample.setTextColor(color)
            tvSearch.setTextColor(color)
            btnAlreadyKnew.setTextColor(color)
            btnShouldLearn.setTextColor(color)

            tvPages.setTextColor(color)
        }

    }

}
