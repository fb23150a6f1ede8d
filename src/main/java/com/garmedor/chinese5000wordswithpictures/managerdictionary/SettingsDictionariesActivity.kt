/*
 * Shows the list of dictionaries in a vertical RecyclerView, with a button that closes the screen.
 * onCreate keeps the screen on and hides the action bar. It then loads the dictionary JSON through
 * the shared FetchWordsDictionaryDatabase instance and copies its list. Finally it sets up the
 * layout manager, the adapter and the close button, in that order. The adapter is built only when
 * that list is not null.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper.DictionariesAdapter
import com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper.FetchWordsDictionaryDatabase
import com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper.WordsDictionary

class SettingsDictionariesActivity : AppCompatActivity() {

    /**
     * Copied from the shared database once in onCreate and not refreshed afterwards.
     */
    private var dictionaryDataSource: List<WordsDictionary>? = null
    private var recyclerView: RecyclerView? = null
    private var adapterDictionaries: DictionariesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_dictionaries)

        // Keeps the display awake while this activity's window is visible.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // When the theme gives no action bar, supportActionBar is null. The !! then throws, and
        // the catch swallows it, so the screen simply shows without one.
        try
        {
            val actionBar: ActionBar? = supportActionBar
            actionBar!!.hide()
        } catch (e: NullPointerException){
        }

        // The JSON must be loaded before dictonaryDataSource is read, or the list may be empty
        // or null.
        FetchWordsDictionaryDatabase.sharedInstance.loadJsonDictonary()
        dictionaryDataSource = FetchWordsDictionaryDatabase.sharedInstance.dictonaryDataSource

        recyclerView = findViewById(R.id.recycleView)
        // The let skips layout setup when the view is not found; inside it, the var is read again
        // with ?.
        recyclerView?.let {
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            recyclerView?.layoutManager = manager
        }

        // Must run after recyclerView is assigned, since setUpAdapter attaches the adapter to it.
        setUpAdapter()
        initActionMethods()
    }

    private fun setUpAdapter() {
        // If the data source is null, no adapter is made and no click listener is set.
        adapterDictionaries = dictionaryDataSource?.let { DictionariesAdapter(it, this@SettingsDictionariesActivity) }
        recyclerView?.adapter = adapterDictionaries

        adapterDictionaries?.setOnItemClickListener(object :
            DictionariesAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                TODO("Not yet implemented")
            }

            override fun onButtonClick(button: ImageButton, position: Int) {
                TODO("Not yet implemented")
            }
        })
    }

    private fun initActionMethods(){

        val btnFinnish = findViewById<ImageButton>(R.id.btnFinnish)
        btnFinnish.setOnClickListener {
            finish()
            // Called right after finish() so closing uses the right-to-left slide instead of the
            // default transition.
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
        }

    }
}
