/*
 * Lets the user edit the name, phone, email and note for their card: fields start from the JSON
 * result string, and any values already saved in a per-user SharedPreferences file take priority
 * over it. onCreate reads the arguments and opens that file, and onResume fills the form on every
 * resume, because the view binding only exists between onCreateView and onDestroyView. Save writes
 * all four fields to the file, and clear wipes it. VCardFrag opens the same file and reads the
 * same keys, so saved edits show up on the card.
 */
package edu.bratano.it.Frag

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import edu.bratano.it.R
import edu.bratano.it.databinding.FragmentVCardEditBinding
import org.json.JSONObject

private const val RESULT_PARAM = "result_param"
private const val USERNAME_PARAM = "username"
private const val TAG = "VCardEdit"

class VCardEditFrag : Fragment() {
    private var resultParam: String? = null
    private var username: String? = null

    private var _binding: FragmentVCardEditBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any other access throws on the null
     * backing field.
     */
    private val binding get() = _binding!!
    private lateinit var sharedPref: SharedPreferences
    /**
     * Kept as a field so that removeTextChangedListener gets the same instance that was added
     * earlier.
     */
    private val phoneWatcher = PhoneNumberFormattingTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            resultParam = it.getString(RESULT_PARAM)
            username = it.getString(USERNAME_PARAM)
            Log.w(TAG,"vcard edit frag $resultParam")
        }

        // The file name is the username followed by a string resource; a null username becomes the
        // text "null" in the name through Kotlin string concatenation.
        sharedPref = requireActivity().getSharedPreferences(username+ getString(R.string.preference_vcard_edit), Context.MODE_PRIVATE)
    }

    override fun onResume() {
        super.onResume()
        populateForm()
    }

    private fun populateForm() {
        // On these sentinel results the form stays empty and the Save and Clear buttons get no
        // listeners.
        if (resultParam!!.isEmpty() || resultParam == "wrong_parameter" || resultParam == "connection_error") {
            Log.w(TAG, resultParam.toString())
            return
        }
        var pValue: String?
        val jObject = JSONObject(resultParam!!)

        // A saved value wins and the JSON value is only the default, though it is read every time:
        // a missing JSON key throws JSONException even when a saved value exists.
        pValue = sharedPref.getString("Full_Name", jObject.getString("Full_Name"))
        binding.vcardeditName.setText(pValue)

        pValue = sharedPref.getString("phone", jObject.getString("phone"))
        binding.vcardeditPhone.setText(pValue)
        // One watcher per fragment, so resuming again adds no second one.
        binding.vcardeditPhone.removeTextChangedListener(phoneWatcher)
        binding.vcardeditPhone.addTextChangedListener(phoneWatcher)

        pValue = sharedPref.getString("email", jObject.getString("email"))
        binding.vcardeditEmail.setText(pValue)

        // The note has no JSON source, so it defaults to empty.
        pValue = sharedPref.getString("info", "")
        binding.vcardeditInfo.setText(pValue)

        binding.vcardeditSavebt.setOnClickListener{
            // Each field is committed separately and synchronously, so all four keys are written
            // on every press, even if unchanged.
            sharedPref.edit().putString("Full_Name", binding.vcardeditName.text.toString()).commit()
            sharedPref.edit().putString("phone", binding.vcardeditPhone.text.toString()).commit()
            sharedPref.edit().putString("email", binding.vcardeditEmail.text.toString()).commit()
            sharedPref.edit().putString("info", binding.vcardeditInfo.text.toString()).commit()
        }

        // Drops the saved edits and restores the values from the server result
        binding.vcardeditClearbt.setOnClickListener{
            // The restored JSON values are only put in the views; they reach the file only when
            // Save is pressed.
            sharedPref.edit().clear().commit()
            pValue = jObject.getString("Full_Name")
            binding.vcardeditName.setText(pValue)
            pValue = jObject.getString("phone")
            binding.vcardeditPhone.setText(pValue)
            pValue = jObject.getString("email")
            binding.vcardeditEmail.setText(pValue)
            binding.vcardeditInfo.setText("")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        _binding = FragmentVCardEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it holds no views after they are destroyed.
        _binding = null
    }

    companion object {

        /**
         * Both values go into the arguments Bundle, which is restored when the system recreates
         * the fragment.
         */
        @JvmStatic
        fun newInstance(result: String?, user: String?) =
           VCardEditFrag().apply {
                arguments = Bundle().apply {
                    putString(RESULT_PARAM, result)
                    putString(USERNAME_PARAM, user)
                }
            }
    }
}
