/*
 * Lists the book topics from FetchDatabase's shared bookData in a vertical RecyclerView and opens
 * a ListElementBookFragment for a tapped topic. Access is gated. A row opens when ads removal was
 * purchased or when its position is at most the index from FirebaseConfigPreferences. Otherwise,
 * if topic locking is on, an unlock dialog appears. The lifecycle overrides only log.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.adapter.BookListAdapter
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences

class BooksFragment : Fragment() {

    /**
     * Read once when the fragment is constructed, so a purchase made while this instance exists
     * isn't seen until a new one is created.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    private val isTopicContentLocked = FirebaseConfigPreferences.isTopicContentLocked
    /**
     * Highest zero-based row that opens without purchase: with 2, rows 0, 1 and 2 open and a tap
     * on row 3 goes to the locked branch.
     */
    private val indexPathRowGeneralContentLocked = FirebaseConfigPreferences.indexPathRowGeneralContentLocked


    companion object {
        fun newInstance(): BooksFragment {
            return BooksFragment()
        }
    }


    override fun onStart() {
        super.onStart()
        Log.d("16842961", "In the onStart() event")
    }

    override fun onResume() {
        super.onResume()
        Log.d("16842961", "In the onResume() event")
    }

    override fun onPause() {
        super.onPause()
        Log.d("16842961", "In the onPause() event")
    }

    override fun onStop() {
        super.onStop()
        Log.d("16842961", "In the onStop() event")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("16842961", "In the onDestroy() event")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBooksBinding = inflater.inflate(R.layout.fragment_books, container, false)
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_books, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycleView)
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        // The adapter takes bookData as it stands when the view is created.
        val bookAdapter = BookListAdapter(FetchDatabase.sharedInstance.bookData)
        recyclerView?.adapter = bookAdapter
        bookAdapter.setOnItemClickListener(object : BookListAdapter.ClickListener {
            // Image-button taps only log and show a toast; they don't navigate.
            override fun onButtonClick(button: ImageButton, position: Int) {
                Log.d("onItemClick", "onItemClick " + position)
                Toast.makeText(requireActivity(), "Clicked:buton image", Toast.LENGTH_SHORT).show()
            }

            override fun onItemClick(v: View, position: Int) {
                if (didAdsRemovalPurchased == true || position <= indexPathRowGeneralContentLocked) {
                    // Resets the shared selection so no earlier topic element carries over into
                    // the new list.
                    FetchDatabase.sharedInstance.topicElement = null

                    // activity!! throws if the fragment is detached when the tap arrives.
                    val ft = activity!!.supportFragmentManager
                    val listElementBookFragment = ListElementBookFragment()

                    // pass the clicked topic's code on to the element list fragment
                    val bundle = Bundle()
                    // If getItem returns null, the safe call plus toString puts the text "null" in
                    // the bundle as topicCode.
                    val clickedData = bookAdapter.getItem(position)
                    // put the clicked topic code in bundle
                    bundle.putString("topicCode", clickedData?.code.toString())
                    listElementBookFragment.setArguments(bundle)

                    // The four animations are enter, exit, and the reverse pair played when
                    // popped, and addToBackStack lets Back return to this list.
                    ft.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_right_to_left,
                            R.anim.exit_right_to_left,
                            R.anim.enter_left_to_right,
                            R.anim.exit_left_to_right
                        )
                        .replace(R.id.frame, listElementBookFragment)
                        // Add this transaction to the back stack
                        .addToBackStack(null)
                        .commit()
                } else {
                    // if the clicked topic is locked content then show the unlock dialog
                    if (isTopicContentLocked == true) {
                        // When locking is off, a tap on a locked row does nothing; the null check
                        // on manager skips the dialog if the fragment is detached.
                        val unlockContentDialogFragment = UnlockContentNoAdDialogFragment()
                        val manager = activity?.supportFragmentManager
                        if (manager != null)
                            unlockContentDialogFragment.show(manager, "UnlockContentDialogFragment")
                    }
                }
            }

        })
    }


}
