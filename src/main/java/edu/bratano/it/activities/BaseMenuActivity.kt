/*
 * Gives subclasses a shared action bar menu. onCreateOptionsMenu inflates the menu and keeps two
 * of its items in fields, and onPrepareOptionsMenu then dereferences them with !!. That means it
 * relies on Android creating the menu before preparing it. onOptionsItemSelected opens other
 * screens, shows the stored CWID, or logs out by resetting preference flags and restarting the
 * login screen in a fresh task.
 */
package edu.bratano.it.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import edu.bratano.it.MSALLogin
import edu.bratano.it.R

open class BaseMenuActivity : AppCompatActivity(){


    /**
     * These stay null until onCreateOptionsMenu finds the items in the inflated menu.
     */
    private var iconReturn: MenuItem? = null
    private var attendIcon : MenuItem? = null
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // Every subclass that does not override this shows the return icon and hides the
        // attendance item each time the menu is prepared.
        iconReturn!!.isVisible=true
        attendIcon!!.isVisible=false

        return true
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        iconReturn = menu.findItem(R.id.return_icon)
        attendIcon = menu.findItem(R.id.action_attendance)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when (item.itemId) {
            R.id.action_credit -> {
                val intent = Intent(this@BaseMenuActivity, CreditActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.action_logout -> {
                LogOut()
                return true
            }
            R.id.action_message -> {
                val intent = Intent(this@BaseMenuActivity, PrivateMessageActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.action_cwid -> {
                // This reads the same preferences file that LogOut writes. The fallback text is
                // shown in the toast when no "cwid" is stored.
                val sharedPreferences = getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE)
                val cwid = sharedPreferences.getString("cwid", "could not retrieve CWID")
                Toast.makeText(applicationContext, "Your CWID is: $cwid", Toast.LENGTH_LONG)
                    .show()
                return true
            }
            R.id.action_ecard -> {
                val intent = Intent(this@BaseMenuActivity, VCardActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.return_icon -> {
                val intent = Intent(this@BaseMenuActivity, MainActivity::class.java)
                // These flags clear every activity in the task, so MainActivity becomes the only
                // one and the back button cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                return true
            }
        }

        // Any item not matched above goes to the superclass, which covers the Home/Up button.
        return super.onOptionsItemSelected(item)
    }



    private fun LogOut() {

         val settings: SharedPreferences =
             getSharedPreferences("edu.bratano.it", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = settings.edit()


         // Only these three keys are overwritten, so other entries in the same file, such as
         // "cwid", stay in place.
         editor.putBoolean("loggedin", false)
        editor.putString("usertype", "none")

        editor.putBoolean("rememberUsername", false)
        // commit writes synchronously, so the flags are stored before the login screen starts and
        // reads them.
        editor.commit()
         val myIntent = Intent(this@BaseMenuActivity, MSALLogin::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
         // The login screen receives the "logging_out" extra set to true with this launch.
         myIntent.putExtra("logging_out", true)
        startActivity(myIntent)
        // finish closes this activity as well, on top of the task being cleared by the flags.
        finish()
    }


}
