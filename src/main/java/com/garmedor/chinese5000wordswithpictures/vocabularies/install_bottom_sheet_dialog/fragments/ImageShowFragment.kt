/*
 * Shows a single screenshot in a dialog fragment and closes when the image is tapped. newInstance
 * stores the image string in the arguments under "image", and onViewCreated reads it back and
 * loads it through SetImageViewScreenshot.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentImageShowBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewScreenshot

class ImageShowFragment : DialogFragment() {

    private lateinit var binding: FragmentImageShowBinding
    /**
     * Read from the arguments newInstance sets, so a fragment recreated by the system still has it.
     */
    private val image: String get() = requireArguments().getString("image")!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageShowBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * Create the fragment only through this factory, because the image getter throws if the
         * "image" argument is absent.
         */
        fun newInstance(image: String) = ImageShowFragment().apply {
            arguments = Bundle().apply { putString("image", image) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SetImageViewScreenshot.sharedInstance.setImageScreenshot(image, binding.ivImageFragment)
        // Tapping anywhere on the image dismisses the dialog.
        binding.ivImageFragment.setOnClickListener {
            this.dismiss()
        }
    }
}
