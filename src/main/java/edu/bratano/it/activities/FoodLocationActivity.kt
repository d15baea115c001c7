/*
 * Shows a screen titled Food Location, fetches the food location data from RESTApi on the IO
 * dispatcher, and reacts to the result back on the main thread. onCreate fills two text views in
 * the reused layout, then starts a coroutine tied to the activity lifecycle that waits for
 * LoadFoodLocationCoroutine. A null result, "connection_error" or "wrong_parameter" opens an error
 * dialog whose OK button returns to MainActivity in a fresh task. Any other result opens no
 * dialog.
 */
package edu.bratano.it.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import edu.bratano.it.R
import edu.bratano.it.api.RESTApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodLocationActivity : AppCompatActivity() {

    /**
     * Created in onCreate before the coroutine starts, so both error branches can configure it.
     * Each use replaces the message and button set earlier.
     */
    private lateinit var dialogBuilder : AlertDialog.Builder
    /**
     * Keeps the last dialog shown so it can be dismissed before a new one takes its place.
     */
    private var errorDialog : AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBuilder = AlertDialog.Builder(this)
        setContentView(R.layout.activity_hipsconsent)
        val title = findViewById<TextView>(R.id.textView4)
        val message = findViewById<TextView>(R.id.hips_text)

        title.text = "Food Location"
        message.text = "Getting location..."

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            val response = LoadFoodLocationCoroutine()

            if (response != null) {
                if (response == "connection_error" || response == "wrong_parameter") {
                    errorDialog?.dismiss()
                    dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                        .setNegativeButton("OK") { _, _ ->
                            val intent = Intent(this@FoodLocationActivity, MainActivity::class.java)
                            // CLEAR_TASK combined with NEW_TASK empties the back stack, so Back
                            // cannot return to this failed screen.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            this@FoodLocationActivity.startActivity(intent)
                        }
                    errorDialog = dialogBuilder.create()
                    errorDialog?.show()
                }
            }
            else {
                errorDialog?.dismiss()
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                    .setNegativeButton("OK") { _, _ ->
                        val intent = Intent(this@FoodLocationActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        this@FoodLocationActivity.startActivity(intent)
                    }
                errorDialog = dialogBuilder.create()
                errorDialog?.show()
            }
        }
    }

    private suspend fun LoadFoodLocationCoroutine() : String? {
        // Runs the blocking request off the main thread. The caller resumes on the main thread,
        // where touching views is allowed.
        return withContext(Dispatchers.IO) {
            RESTApi().GetFoodLocation()
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
