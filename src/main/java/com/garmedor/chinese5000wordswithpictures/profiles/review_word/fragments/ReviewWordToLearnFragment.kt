/*
 * Shows the words that the activity-scoped view model lists as still to learn, in a vertical list.
 * onViewCreated creates a fresh local list, copies the view model's words into it once, and hands
 * that same list to the adapter. Item clicks index that list by position and open a DetailFragment
 * on top of container_review_word. The close button removes this fragment, and the upgrade button
 * starts PurchaseActivity.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.review_word.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentReviewWordBinding
import com.garmedor.chinese5000wordswithpictures.profiles.review_word.adapters.ReviewWordAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.fragments.DetailFragment

class ReviewWordToLearnFragment : Fragment() {
    private lateinit var mBinding: FragmentReviewWordBinding
    private lateinit var mShouldLearnElementWordList: ArrayList<ElementWord>
    /**
     * Scoped to the hosting activity, so this reads the same instance that other fragments of that
     * activity fill.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    companion object {
        fun newInstance(): ReviewWordToLearnFragment {
            return ReviewWordToLearnFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentReviewWordBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes only this fragment, with slide_out and fade_out, and adds no back stack entry.
        mBinding.imbFinish.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_out,
                R.anim.fade_out
            ).remove(this).commit()
        }
        mBinding.btnUpgrade.setOnClickListener {
            val intent = Intent(requireContext() as Activity, PurchaseActivity::class.java)
            requireContext().startActivity(intent)
        }
        // A new list is created on each view creation, so a recreated view does not show the words
        // twice; it must exist before the copy and the adapter below.
        mShouldLearnElementWordList = ArrayList()
        mBinding.tvStatus.text = "Review Word To Learn"
        setupObservationTopicVocabulary()
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.rvReviewWordKnew.layoutManager = layoutManager
        // The adapter receives this same list object, which keeps adapter positions and the lookup
        // in onItemClick aligned.
        val reviewWordAdapter = ReviewWordAdapter(mShouldLearnElementWordList)
        mBinding.rvReviewWordKnew.adapter = reviewWordAdapter
        reviewWordAdapter.setOnItemClickListener(object : ReviewWordAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Position comes from the adapter, so it falls within the list filled during this
                // same onViewCreated.
                val elementWord = mShouldLearnElementWordList[position]
                val transaction =
                    (context as FragmentActivity).supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                val detailFragment =
                    DetailFragment.newInstance(null, elementWord)
                // Uses add rather than replace, so the word list stays underneath the detail view.
                transaction.add(R.id.container_review_word, detailFragment, "SettingsFragment")
                transaction.commit()
            }
        })
    }

    private fun setupObservationTopicVocabulary() {
        // Copies the view model's words once; no observer is registered, so later changes appear
        // only when the view is created again.
        mShouldLearnElementWordList.addAll(mTopicVocabularyViewModel.arrShouldLearnElementWord)
    }
}
