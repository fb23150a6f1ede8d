/*
 * Shows one word's image in a dialog. newInstance copies the three fields of an ImageWordModel
 * into the fragment's arguments under string keys. imageWordModel rebuilds the model from those
 * same keys on first use. onViewCreated then loads the edited image if present, otherwise the
 * internet image. A fragment built without newInstance has no arguments, and requireArguments
 * throws on first access.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.garmedor.chinese5000wordswithpictures.databinding.FragmentImageShowBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.model.ImageWordModel

class ImageShowFragment : DialogFragment() {

    companion object {
        /**
         * The model's fields go into arguments, so a fragment recreated by the system still shows
         * the image.
         */
        fun newInstance(imageWordModel: ImageWordModel): ImageShowFragment {
            val fragment = ImageShowFragment()
            fragment.arguments = Bundle().apply {
                // These keys must match the ones read back in imageWordModel; a mismatch yields
                // null fields.
                putString("imageEdited", imageWordModel.imageEdited)
                putString("internetImages", imageWordModel.internetImages)
                putString("internetImagesFirebase", imageWordModel.internetImagesFirebase)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentImageShowBinding

    /**
     * Evaluated lazily on first access in onViewCreated, once arguments are attached; throws
     * IllegalStateException if none were set.
     */
    private val imageWordModel by lazy {
        requireArguments().run { ImageWordModel(getString("imageEdited"), getString("internetImages"), getString("internetImagesFirebase")) }
    }

    private val setImageView = SetImageView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here so onViewCreated, which runs afterwards, can use the lateinit binding.
        binding = FragmentImageShowBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same precedence as the list adapter; if both are null the image view keeps whatever the
        // layout sets.
        if (imageWordModel.imageEdited != null) {
            setImageView.setImageView(imageWordModel.imageEdited!!, binding.ivImageFragment)
        } else if (imageWordModel.internetImages != null){
            setImageView.setImageViewInternet(imageWordModel.internetImages!!, binding.ivImageFragment)
        }
    }
}
