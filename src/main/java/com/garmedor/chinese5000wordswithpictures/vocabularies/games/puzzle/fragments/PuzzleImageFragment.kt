/*
 * Runs a jigsaw game over a picture drawn at random from the shared vocabulary list. Once the
 * image view is laid out, initData shows the picture and splitImage cuts it into a 4×3 grid of
 * PuzzlePiece views with interlocking tabs. The pieces are shuffled and scattered along the bottom
 * of the layout, and each gets a TouchListener built around this fragment. checkGameOver fires
 * confetti and, after a delay, a dialog once no piece has canMove set. Background music, a sound
 * toggle, an exit bottom sheet and an optional interstitial ad are wired up around the game.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentPuzzleImageBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.utils.PuzzlePiece
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.utils.TouchListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.io.IOException
import java.util.Random
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * The callbacks depend on Android's order: onCreateView must inflate mBinding before onViewCreated
 * uses it, and onViewCreated creates mAudioGameSound and mHandler, which onResume, onPause and
 * onDestroy later use.
 */
class PuzzleImageFragment : Fragment() {

    /**
     * The view model is scoped to the host activity, so the word list in arrAllData is shared with
     * the screens that filled it rather than loaded here.
     */
    private val mTopicVocabularyViewModel by activityViewModels<TopicVocabularyViewModel>()
    private lateinit var mBinding: FragmentPuzzleImageBinding
    private lateinit var mDataList: ArrayList<Any>
    private lateinit var mSelectedCard: Any
    lateinit var mAudioGameSound: AudioGameSound
    private var mIsAudioEnabled = true
    /**
     * This and the preference fields below are read once, when the fragment object is built, so a
     * later change to a preference only takes effect in a new instance.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()
    private val mModelFont: ArrayList<ModelFont> = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Multipliers for dialog text size, applied in showExit together with the font size preference
     * and the frame size.
     */
    private var mFontBig = 6e-4f
    private val mFontMedium = 5e-4f
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it, so showExit can only run after the view exists.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground: String? = AppPreferences.imageBackground
    private var mOnRateApp: OnRateApp? = null
    /**
     * Holds the pieces of the current round and stays null until the first initData callback runs;
     * isGameOver and initData dereference it without a null check.
     */
    var pieces: ArrayList<PuzzlePiece>? = null
    private lateinit var mHandler: Handler

    /**
     * Releases the background music and removes every pending callback, so the delayed
     * congratulations dialog cannot run after the fragment is gone.
     */
    override fun onDestroy() {
        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Resumes the music only if the player has not muted it with the sound toggle, so a muted game
     * stays silent when it comes back to the foreground.
     */
    override fun onResume() {
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    /**
     * Pauses only when audio is enabled, which mirrors onResume, so the pause and resume calls
     * stay paired.
     */
    override fun onPause() {
        if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    /**
     * Keeps the host as a rate callback only when it implements OnRateApp; otherwise mOnRateApp
     * stays null and the exit button skips the call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    /**
     * Order matters here: the audio player is created before initActionMethod wires the sound
     * toggle, and mHandler exists before any round can end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBestFrameSizeScreen = bestFrameSizeScreen(this.requireActivity())
        mAudioGameSound = AudioGameSound()
        mAudioGameSound.initMediaPlayerBackground()
        mAudioGameSound.playAudioBackground()
        mDataList = arrayListOf()
        // The empty list from the line above is replaced at once by the view model's list, and
        // initData calls random() on it, so the list must not be empty.
        mDataList = mTopicVocabularyViewModel.arrAllData
        //set background
        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        } else {
            val randomIntInArray = BackgroundGame.backgroundGameArray.random()
            mBinding.clRoot.setBackgroundResource(randomIntInArray)
        }
        // A main-looper handler, so the delayed dialog in checkGameOver runs on the UI thread and
        // onDestroy can cancel it.
        mHandler = Handler(Looper.getMainLooper())
        initActionMethod()
        initData()
        // Ads are loaded only for users who have not removed them, and this is checked once per
        // view creation.
        if (!mIsAdsRemove) {
            initInterstitialAds()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept in a lateinit field, and every later callback reads views through
        // it.
        mBinding = FragmentPuzzleImageBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Starts a new round, both on first display and from the dialog's restart button: it picks a
     * new card, shows its image, and rebuilds, shuffles and scatters the pieces.
     */
    fun initData() {
        // Load and set the image of the selected object.
        mBinding.imageView.post {
            // The card's real type must match the study-type preference, because each branch below
            // casts it to ObjectWordAPI or LanguageDatasets without checking.
            mSelectedCard = mDataList.random()
            // For any other preference value no image is set, and splitImage then cuts whatever
            // drawable the image view already holds.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    (mSelectedCard as ObjectWordAPI).extensionWord?.imageEdited?.let { images -> SetImageView.sharedInstance.setImageView(images[0], mBinding.imageView) }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    (mSelectedCard as LanguageDatasets).imageEdited?.firstOrNull()?.let { SetImageView.sharedInstance.setImageView(it, mBinding.imageView) }
                }

                else -> {

                }
            }
            // Removes the previous round's pieces, so a restart does not leave old pieces in the
            // layout.
            pieces?.forEach { mBinding.layout.removeView(it) }
            this.pieces = splitImage()
            val touchListener = TouchListener(this)
            // The shuffle only changes the order in which pieces are added to the layout, and so
            // their stacking; each piece keeps its own target coordinates.
            pieces!!.shuffle()
            for (piece: PuzzlePiece in pieces!!) {
                piece.setOnTouchListener(touchListener)
                mBinding.layout.addView(piece)
                val lParams = piece.layoutParams as RelativeLayout.LayoutParams
                val random = Random()
                // Spreads pieces across the width at random. nextInt needs a positive bound, so
                // the layout must be wider than a piece.
                lParams.leftMargin = random.nextInt(mBinding.layout.width - piece.pieceWidth)
                // Every piece starts flush with the bottom edge of the layout, so only its
                // horizontal position is random.
                lParams.topMargin = mBinding.layout.height - piece.pieceHeight
                piece.layoutParams = lParams
            }
        }
    }

    /**
     * Cuts the picture into rows × cols piece views. splitImage casts the drawable to
     * BitmapDrawable, so a drawable of any other type throws. It rescales the bitmap to its
     * on-screen size and trims any part that overflows the view. Each piece after the first column
     * or row takes an extra third of a cell to the left or top to hold its tab, and is then masked
     * to a jigsaw outline.
     */
    private fun splitImage(): ArrayList<PuzzlePiece> {
        val imageView = mBinding.imageView
        // Number of pieces
        val piecesNumber = 12
        val rows = 4
        val cols = 3
        val imagePieces = ArrayList<PuzzlePiece>(piecesNumber)
        val drawable = imageView.drawable
        val bitmapDrawable: BitmapDrawable = drawable as BitmapDrawable
        val bm = bitmapDrawable.bitmap

        // Get the scaled bitmap of the drawable image. The drawable image is scaled
        // down (not up) as to fit the image view.
        val scaledBitmapAndPosition = getBitmapPositionInsideImageView(imageView)
        // Negative insets mean the scaled image overflows the view on that side, and positive ones
        // mean there is an empty gap around it.
        val scaledBitmapLeftInset = scaledBitmapAndPosition[0]
        val scaledBitmapTopInset = scaledBitmapAndPosition[1]
        val scaledBitmapWidth = scaledBitmapAndPosition[2]
        val scaledBitmapHeight = scaledBitmapAndPosition[3]
        // Only overflow is trimmed, and it is trimmed evenly on both sides. Example: an 800-wide
        // scaled bitmap with a left inset of -100 keeps 600 pixels, starting at x = 100.
        val scaledBitmapWidthWithoutGap = scaledBitmapWidth - abs(minOf(scaledBitmapLeftInset, 0)) * 2
        val scaledBitmapHeightWithoutGap = scaledBitmapHeight - abs(minOf(scaledBitmapTopInset, 0)) * 2
        // The bitmap is resized to its displayed size, so piece pixels match screen pixels and the
        // target coordinates line up with the visible image.
        val scaledBitmap = Bitmap.createScaledBitmap(bm, scaledBitmapWidth, scaledBitmapHeight, true)
        val bitmap: Bitmap = Bitmap.createBitmap(
            scaledBitmap, abs(minOf(scaledBitmapLeftInset, 0)), abs(minOf(scaledBitmapTopInset, 0)), scaledBitmapWidthWithoutGap, scaledBitmapHeightWithoutGap
        )
        // Integer division drops any remainder. Example: 601 / 3 gives cells 200 wide, and the
        // last column of pixels is never used.
        val reductionWidth = (scaledBitmapWidthWithoutGap / cols)
        val reductionHeight = (scaledBitmapHeightWithoutGap / rows)
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                // The extra third taken from the neighbour holds the tab that sticks out left or
                // up. Example: with 200-pixel cells, a piece in row 1, column 1 starts at dx = dy
                // = 200 - 66 = 134 and is 266 × 266.
                val paddingMarginWidth = if (j > 0) (reductionWidth / 3) else 0
                val paddingMarginHeight = if (i > 0) (reductionHeight / 3) else 0
                val dx = j * reductionWidth - paddingMarginWidth
                val dy = i * reductionHeight - paddingMarginHeight
                val reductionWidthMargin = reductionWidth + paddingMarginWidth
                val reductionHeightMargin = reductionHeight + paddingMarginHeight
                // The source rectangles stay inside the bitmap: dx + width = (j + 1) × cell and dy
                // + height = (i + 1) × cell, which never pass the trimmed size.
                val imagePieceBit = Bitmap.createBitmap(bitmap, dx, dy, reductionWidthMargin, reductionHeightMargin)
                val imagePiece = PuzzlePiece(requireContext())
                imagePiece.setImageBitmap(imagePieceBit)
                // xCoord and yCoord hold the piece's target position in the parent's coordinates,
                // which is why they are offset by the image view's left and top and by any gap
                // around the image.
                imagePiece.xCoord = (dx + imageView.left + maxOf(scaledBitmapLeftInset, 0))
                imagePiece.yCoord = (dy + imageView.top + maxOf(scaledBitmapTopInset, 0))
                imagePiece.pieceWidth = reductionWidthMargin
                imagePiece.pieceHeight = (reductionHeightMargin)

                // A transparent canvas of the same size as the cut piece; the outline is drawn
                // into it and the picture is then masked onto it.
                val puzzlePiece = Bitmap.createBitmap(reductionWidthMargin, reductionHeightMargin, Bitmap.Config.ARGB_8888)
                // The tab depth is a quarter of the cell height and is used for both the
                // horizontal and the vertical tabs; with 200-pixel cells it is 50 pixels.
                val sizeNotch = reductionHeight / 4
                val canvas = Canvas(puzzlePiece)

                // Define outer border path
                val outerBorder = Path()
                // The outline starts at the top-left corner of the piece's own cell, inside the
                // borrowed margin, and runs clockwise.
                outerBorder.moveTo(paddingMarginWidth.toFloat(), paddingMarginHeight.toFloat())
                // Pieces below the first row bulge upward on their top edge: a curve between one
                // third and two thirds of the width rises sizeNotch pixels into the borrowed
                // margin.
                if (i == 0) {
                    outerBorder.lineTo(imagePieceBit.width.toFloat(), paddingMarginHeight.toFloat())
                } else {
                    outerBorder.lineTo((paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 3).toFloat(), paddingMarginHeight.toFloat())
                    outerBorder.cubicTo(
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 6).toFloat(),
                        (paddingMarginHeight - sizeNotch).toFloat(),
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 6 * 5).toFloat(),
                        (paddingMarginHeight - sizeNotch).toFloat(),
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 3 * 2).toFloat(),
                        paddingMarginHeight.toFloat()
                    )
                    outerBorder.lineTo(imagePieceBit.width.toFloat(), paddingMarginHeight.toFloat())
                }

                // Pieces before the last column are hollowed on their right edge: the curve bends
                // sizeNotch pixels inward to take the left tab of the next piece.
                if (j == cols - 1) {
                    outerBorder.lineTo(imagePieceBit.width.toFloat(), imagePieceBit.height.toFloat())
                } else {
                    outerBorder.lineTo(imagePieceBit.width.toFloat(), (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 3).toFloat())
                    outerBorder.cubicTo(
                        (imagePieceBit.width - sizeNotch).toFloat(),
                        (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 6).toFloat(),
                        (imagePieceBit.width - sizeNotch).toFloat(),
                        (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 6 * 5).toFloat(),
                        imagePieceBit.width.toFloat(),
                        (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 3 * 2).toFloat()
                    )
                    outerBorder.lineTo(imagePieceBit.width.toFloat(), imagePieceBit.height.toFloat())
                }

                // Pieces above the last row get a matching inward curve on their bottom edge,
                // where the top tab of the piece below fits.
                if (i == rows - 1) {
                    outerBorder.lineTo(paddingMarginWidth.toFloat(), imagePieceBit.height.toFloat())
                } else {
                    outerBorder.lineTo(
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 3 * 2).toFloat(),
                        imagePieceBit.height.toFloat()
                    )
                    outerBorder.cubicTo(
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 6 * 5).toFloat(),
                        (imagePieceBit.height - sizeNotch).toFloat(),
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 6).toFloat(),
                        (imagePieceBit.height - sizeNotch).toFloat(),
                        (paddingMarginWidth + (imagePieceBit.width - paddingMarginWidth) / 3).toFloat(),
                        imagePieceBit.height.toFloat()
                    )
                    outerBorder.lineTo(paddingMarginWidth.toFloat(), imagePieceBit.height.toFloat())
                }

                // Pieces after the first column bulge left into their borrowed margin before the
                // path closes, and this tab fills the hollow of the piece to their left.
                if (j == 0) {
                    outerBorder.close()
                } else {
                    outerBorder.lineTo(paddingMarginWidth.toFloat(), (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 3 * 2).toFloat())
                    outerBorder.cubicTo(
                        (paddingMarginWidth - sizeNotch).toFloat(),
                        (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 6 * 5).toFloat(),
                        (paddingMarginWidth - sizeNotch).toFloat(),
                        (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 6).toFloat(),
                        paddingMarginWidth.toFloat(),
                        (paddingMarginHeight + (imagePieceBit.height - paddingMarginHeight) / 3).toFloat()
                    )
                    outerBorder.close()
                }

                // Draw the main puzzle piece
                val paint = Paint()
                // The filled outline serves as an opaque mask: SRC_IN then keeps picture pixels
                // only where this fill was drawn.
                paint.color = Color.BLACK
                paint.style = Paint.Style.FILL
                canvas.drawPath(outerBorder, paint)

                // With SRC_IN the picture is drawn only inside the outline, and everything outside
                // it, including unused margin corners, stays transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(imagePieceBit, 0f, 0f, paint)

                // Draw the edge of the puzzle piece
                val border = Paint()
                // A wide stroke in this colour is drawn first and a narrow one in a second colour
                // over it, which gives a two-tone edge along the outline.
                border.color = -0x7f000001
                border.style = Paint.Style.STROKE
                border.strokeWidth = 8.0f
                canvas.drawPath(outerBorder, border)

                // Draw the border of the puzzle piece
                val border_ = Paint()
                border_.color = -0x80000000.toInt()
                border_.style = Paint.Style.STROKE
                border_.strokeWidth = 3.0f
                canvas.drawPath(outerBorder, border_)

                // Replaces the plain rectangular cut set a few lines earlier with the masked,
                // outlined bitmap, so the piece shows its jigsaw shape.
                imagePiece.setImageBitmap(puzzlePiece)
                imagePieces.add(imagePiece)
            }
        }
        return imagePieces
    }


    /**
     * Returns left inset, top inset, displayed width and displayed height, in that order. It
     * assumes the image is centred in the view, and returns all zeros when there is no view or no
     * drawable.
     */
    private fun getBitmapPositionInsideImageView(imageView: ImageView?): IntArray {
        val ret = IntArray(4)
        if (imageView == null || imageView.drawable == null) return ret
        // Get image matrix values and place them in an array
        val f = FloatArray(9)
        imageView.imageMatrix.getValues(f)
        // Extract the scale values using the constants (if aspect ratio maintained, scaleX == scaleY)
        val scaleX = f[Matrix.MSCALE_X]
        val scaleY = f[Matrix.MSCALE_Y]
        // Get the drawable (could also get the bitmap behind the drawable and getWidth/getHeight)
        val d = imageView.drawable
        val origW = d.intrinsicWidth
        val origH = d.intrinsicHeight
        // Calculate the actual dimensions
        val actW = (origW * scaleX).roundToInt()
        val actH = (origH * scaleY).roundToInt()
        ret[2] = actW
        ret[3] = actH
        // Get image position
        // We assume that the image is centered into ImageView
        val imgViewW = imageView.width
        val imgViewH = imageView.height
        // Halving the difference gives a negative inset when the image is larger than the view.
        // Example: scale 0.8 in the same view gives 800 wide and left = -100.
        val top = (imgViewH - actH) / 2
        val left = (imgViewW - actW) / 2
        ret[0] = left
        ret[1] = top
        return ret
    }

    /**
     * Ends the round once every piece is locked. It streams confetti from just above the view's
     * width for 1.5 seconds. Three seconds later it shows the win dialog and plays the win sound.
     */
    fun checkGameOver() {
        if (isGameOver()) {
            val party: ParticleSystem = mBinding.viewKonfetti.build()
            party.addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
            party.setDirection(0.0, 359.0)
            party.setSpeed(1f, 5f)
            party.setFadeOutEnabled(true)
            party.setTimeToLive(1500L)
            party.addShapes(Shape.Square, Shape.Circle)
            party.addSizes(Size(12))
            party.setPosition(-50f, mBinding.viewKonfetti.width + 50f, -50f, -50f)
            party.streamFor(300, 1500L)
            // Uses mHandler, so onDestroy can cancel the dialog; context!! would throw if the
            // fragment were detached when the callback runs.
            mHandler.postDelayed({
                Dialoger(context!!, 0)
                    .setTitle("Congratulations")
                    .setDescription("You earn rewards :)")
                    .setButtonText("Next level")
                    .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                    .setButtonQuickOnClickListener {
                        // The activity check keeps requireActivity from throwing after detachment;
                        // the music is released whether or not the fragment is removed.
                        if (activity != null) {
                            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                                R.anim.slide_out, R.anim.fade_out
                            ).remove(this@PuzzleImageFragment).commit()
                        }
                        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                    }
                    .setButtonRestartOnClickListener {
                        // A restart reuses this fragment and its music player, and only a new
                        // picture and new pieces are built.
                        initData()
                    }
                    .show()
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
            }, 3000)
        }
    }

    /**
     * A round is over only when no piece still has canMove set.
     */
    private fun isGameOver(): Boolean {
        for (piece: PuzzlePiece in this.pieces!!) {
            if (piece.canMove) {
                return false
            }
        }
        return true
    }

    /**
     * Decodes a photo file sized for the image view and applies its EXIF rotation. The first
     * decode reads only the bounds, and the second decodes pixels with a sampling factor.
     */
    private fun setPicFromPath(mCurrentPhotoPath: String, imageView: ImageView) {
        // Get the dimensions of the View
        val targetW: Int = imageView.width
        val targetH: Int = imageView.height

        val bmOptions = BitmapFactory.Options().apply {
            // Get the dimensions of the bitmap
            inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call fills outWidth and outHeight and returns no
            // bitmap.
            BitmapFactory.decodeFile(mCurrentPhotoPath, this)

            val photoW: Int = outWidth
            val photoH: Int = outHeight
            // Determine how much to scale down the image
            val scaleFactor: Int = (photoW / targetW).coerceAtMost(photoH / targetH)

            // Decode the image file into a Bitmap sized to fill the View
            inJustDecodeBounds = false
            // The factor is the smaller of the two size ratios, so neither side drops below the
            // view. Example: a 4000 × 3000 photo in a 1000 × 1000 view gives min(4, 3) = 3.
            inSampleSize = scaleFactor
            inPurgeable = true
        }
        var bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions)
        try {
            // Only the 90, 180 and 270 degree tags cause a rotation; any other orientation keeps
            // the decoded bitmap as it is.
            val exif = ExifInterface(mCurrentPhotoPath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    bitmap = rotateImage(bitmap, 90f)
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    bitmap = rotateImage(bitmap, 180f)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    bitmap = rotateImage(bitmap, 270f)
                }
            }
        } catch (e: IOException) {
            // When the EXIF data cannot be read, the message is shown as a toast and the unrotated
            // bitmap is still displayed.
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Returns a new bitmap rotated about its origin; the true flag filters the result, and the
     * source bitmap is left as it was.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * When sound is off, the sound button is dimmed to 40% and the muted overlay is shown; when
     * sound is on, the button is fully opaque and the overlay is hidden.
     */
    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1.0f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }
    }

    private fun initActionMethod() {
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
        }
        setDrawableAutoPlay(mIsAudioEnabled)
        // Each tap flips the audio flag, updates the icon, and pauses or resumes the music, which
        // onPause and onResume also honour.
        mBinding.flSound.setOnClickListener {
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) {
                mAudioGameSound.resumeAudioBackground()
            } else {
                mAudioGameSound.pauseAudioBackground()
            }
        }
    }

    /**
     * Initializes the ads SDK with test device ids when test ads are on, or with a default
     * configuration otherwise, then loads an interstitial ad.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) { }
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // A load failure is only logged, and the game goes on without an ad.
        val interstitialRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this.requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            interstitialRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("onAdFailedToLoad", "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads, and only if the fragment still has an
                    // activity; otherwise it is dropped.
                    val hostActivity = this@PuzzleImageFragment.activity ?: return
                    interstitialAd.show(hostActivity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {

                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the exit bottom sheet. Continue only dismisses it. Exit removes this fragment,
     * dismisses the sheet and asks the host to offer a rating.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        val fileId = FileNameTranslator.FinishYourHomeWork.fileName
        val fileTranslator = Translator.getTranslator(fileId)
        // A null translation leaves the text from the layout in place; the same applies to the
        // continue button below.
        fileTranslator?.apply {
            binding.tvTitle.text = this
        }
        binding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }
        val fileCountine = FileNameTranslator.Continue.fileName
        val fileTransCountine = Translator.getTranslator(fileCountine)
        fileTransCountine?.apply {
            binding.btnContinue.text = this
        }

        binding.btnExit.setOnClickListener {
            // The fragment is removed only while it is attached; the dismiss and the rate callback
            // run in either case.
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_out, R.anim.fade_out
                ).remove(this).commit()
            }
            dialog.dismiss()
            mOnRateApp?.onRateApp()
        }

        // The size scales with the frame size. Example: font size 20, medium factor 5e-4 and frame
        // 1000 give 10 sp for the title, and the big factor gives 12 sp for the buttons.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        binding.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        // The font style preference is used as an index into the font list, so it must be within
        // that list's range.
        val font = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        binding.tvTitle.typeface = font
        binding.btnContinue.typeface = font
        binding.btnExit.typeface = font
        binding.tvTitle.setTextColor(mTextColor)
        binding.btnContinue.setTextColor(mTextColor)
        binding.btnExit.setTextColor(mTextColor)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    companion object {
        /**
         * Takes no arguments, so each new instance reads its state from preferences and the shared
         * view model.
         */
        fun newInstance() = PuzzleImageFragment()
    }
}
