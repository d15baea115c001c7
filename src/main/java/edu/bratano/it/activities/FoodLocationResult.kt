/*
 * Loads the food location list and shows it in a RecyclerView, or shows an error dialog if loading
 * fails. onCreate sets no layout. It starts a lifecycle-bound coroutine that fetches the data
 * through RESTApi on the IO dispatcher and stores it in result. PopulateFoodList runs only when
 * result is non-null and is neither error marker. It then sets the layout, builds the adapter from
 * result and installs the toolbar. On failure, the OK button restarts MainActivity as a new task.
 */
package edu.bratano.it.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.bratano.it.R
import edu.bratano.it.adapter.FoodLocationAdapter
import edu.bratano.it.api.RESTApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class FoodLocationResult: BaseMenuActivity() {
    /**
     * Built once from the first successful result and reused if PopulateFoodList runs again.
     */
    private var mResultAdapter: FoodLocationAdapter? = null
    /**
     * Written by the coroutine before PopulateFoodList reads it.
     */
    private var result: String? = null

    private lateinit var dialogBuilder : AlertDialog.Builder
    private var errorDialog : AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBuilder = AlertDialog.Builder(this)
        lifecycleScope.launch {
            // Stored in a field rather than a local so that PopulateFoodList can read the response
            // without taking a parameter.
            this@FoodLocationResult.result = LoadFoodLocationCoroutine()
            if (result != null) {
                // "connection_error" and "wrong_parameter" count as failures here. Any other
                // non-null string is treated as the food list data.
                if (result == "connection_error" || result == "wrong_parameter") {
                    errorDialog?.dismiss()
                    dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                        .setNegativeButton("OK") { _, _ ->
                            val intent = Intent(this@FoodLocationResult, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            this@FoodLocationResult.startActivity(intent)
                        }
                    errorDialog = dialogBuilder.create()
                    errorDialog?.show()
                }
                else {
                    PopulateFoodList()
                }
            }
            else {
                // A null fetch result gets the same dialog as the two error strings.
                errorDialog?.dismiss()
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                    .setNegativeButton("OK") { _, _ ->
                        val intent = Intent(this@FoodLocationResult, MainActivity::class.java)
                        // Clearing the task removes this activity from the back stack, which makes
                        // MainActivity the root.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        this@FoodLocationResult.startActivity(intent)
                    }
                errorDialog = dialogBuilder.create()
                errorDialog?.show()
            }
        }
    }

    private fun PopulateFoodList() {
        // The layout is set only here, after the data arrives. Before this call, findViewById in
        // this activity finds no views.
        setContentView(R.layout.activity_directoryresult)
        val recyclerView = findViewById<RecyclerView>(R.id.directoryresult_recyclerview)

        recyclerView.layoutManager = LinearLayoutManager(this@FoodLocationResult)
        if (mResultAdapter == null){
            // result cannot be null here because the only caller reaches this point after a null
            // check.
            mResultAdapter = FoodLocationAdapter(result!!, this)
        }
        recyclerView.adapter = mResultAdapter

        var toolbar = findViewById<Toolbar>(R.id.social_toolbar)
        toolbar.title = "Food Location"
        setSupportActionBar(toolbar)
    }

    override fun onPause() {
        super.onPause()
    }

    private suspend fun LoadFoodLocationCoroutine() : String? {
        // Keeps the blocking request off the main thread. The coroutine in onCreate resumes on the
        // main thread before it updates views.
        return withContext(Dispatchers.IO) {
            RESTApi().GetFoodLocation()
        }
    }
}
