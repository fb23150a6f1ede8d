/*
 * Lists the words already marked as known, taken from the activity-scoped
 * TopicVocabularyViewModel, and lets the user open one of them in a DetailFragment. The word list
 * is filled from the view model before the adapter is built, and the adapter shares that list
 * instance. Tapping a row adds a DetailFragment on top of this one. The finish button removes this
 * fragment, and the upgrade button opens PurchaseActivity.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.review_word.fragments

import android.annotation.SuppressLint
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

class ReviewWordKnewFragment : Fragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so it holds the list that
     * other screens of that activity have filled.
     */
    private val viewModelTopicVocabulary: TopicVocabularyViewModel by activityViewModels()
    private lateinit var mBinding: FragmentReviewWordBinding
    private lateinit var mAlreadyKnewElementWordList: ArrayList<ElementWord>


    companion object {
        fun newInstance() = ReviewWordKnewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentReviewWordBinding.inflate(inflater)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.imbFinish.setOnClickListener {
            // requireActivity would throw once the fragment is detached, so the removal is skipped
            // then.
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this)
                    .commit()
            }
        }
        mBinding.btnUpgrade.setOnClickListener {
            // The cast requires the fragment's context to be an Activity.
            requireContext().startActivity(Intent(requireContext() as Activity, PurchaseActivity::class.java))
        }
        // A new list each time the view is created keeps a recreated view from appending the same
        // words twice.
        mAlreadyKnewElementWordList = ArrayList()
        mBinding.tvStatus.text = "Review word knew"
        // Copies the list once, so words added to the view model afterwards do not appear until
        // the view is created again.
        setupObservationTopicVocabulary()
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.rvReviewWordKnew.layoutManager = layoutManager
        // The adapter holds this same list, so a clicked position maps straight to
        // mAlreadyKnewElementWordList.
        val adapter = ReviewWordAdapter(mAlreadyKnewElementWordList)
        mBinding.rvReviewWordKnew.adapter = adapter
        // This must come before the first layout pass, because holders attach their click handling
        // only if a listener already exists.
        adapter.setOnItemClickListener(object : ReviewWordAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                val elementWord = mAlreadyKnewElementWordList[position]
                val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                // add rather than replace keeps this list under the detail screen, so removing the
                // detail returns to it unchanged.
                transaction.add(R.id.container_review_word, DetailFragment.newInstance(null, elementWord), "SettingsFragment")
                transaction.commit()
            }
        })
    }

    private fun setupObservationTopicVocabulary() {
        mAlreadyKnewElementWordList.addAll(viewModelTopicVocabulary.arrAlreadyKnewElementWord)
    }

}
