/*
 * Builds vCard 4.0 text from the JSON result, with overrides saved by VCardEditFrag, and shows it
 * as a QR code next to plain text views. On each resume, populateVCard fills the card fields,
 * picks one of two vCard layouts by role, and then either calls displayBitmap, which renders the
 * QR code through generateQRCode and fills the views, or shows an alert. displayBitmap reads the
 * fields populateVCard has just set, so that order must hold.
 */
package edu.bratano.it.Frag

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import edu.bratano.it.R
import edu.bratano.it.databinding.FragmentVCardBinding
import org.json.JSONObject

private const val RESULT_PARAM = "result_param"
private const val ROLE_PARAM = "role_param"
private const val USERNAME_PARAM = "username"
private const val TAG = "VCardFrag"

class VCardFrag : Fragment() {
    private var resultParam: String? = null
    private var roleParam: String? = null
    private var username: String? = null

    private var _binding: FragmentVCardBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by populateVCard and read by displayBitmap.
     */
    private var fullname:String = ""
    private var phone: String = ""
    private var email: String = ""
    private var location: String = ""
    private var info: String = ""

    private lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            resultParam = it.getString(RESULT_PARAM)
            roleParam = it.getString(ROLE_PARAM)
            username = it.getString(USERNAME_PARAM)
        }

        // Same file name as VCardEditFrag builds, so this fragment sees the values saved there.
        sharedPref = requireActivity().getSharedPreferences(username+getString(R.string.preference_vcard_edit), Context.MODE_PRIVATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        populateVCard()
    }

    private fun populateVCard() {

        // Sentinel results are only logged, and the card stays empty.
        if (resultParam!!.isNotEmpty() && resultParam != "wrong_parameter" && resultParam != "connection_error" ) {
            Log.w(TAG, resultParam.toString())
            var jObject =
                JSONObject(resultParam)
            // First and last name come only from the JSON and cannot be overridden by saved edits.
            var fname: String = jObject.getString("fname")
            var lname: String = jObject.getString("lname")

            var pKey: String?
            var pValue: String?
            pKey = "Full_Name"
            pValue = sharedPref.getString(pKey,jObject.getString(pKey))
            fullname = pValue!!
            location = jObject.getString("location")
            var department: String = jObject.getString("department")
            pKey = "phone"
            pValue = sharedPref.getString(pKey,jObject.getString(pKey))
            phone = pValue!!
            pKey = "email"
            pValue = sharedPref.getString(pKey,jObject.getString(pKey))
            email = pValue!!
            pKey = "info"
            pValue = sharedPref.getString(pKey,"")
            info = pValue!!

            var vcardStr: String = ""
            Log.w(TAG,"role: $roleParam")
            // Role "S" leaves out the ORG and ADR lines. Any other role adds a fixed organization
            // line and puts the location into the street field of ADR, so "Room 5" gives
            // "ADR;TYPE=WORK:;;Room 5;;;;".
            if (roleParam == "S") {
                // Lines end in CRLF. N is family;given followed by three empty parts, and the
                // phone gets a "+1" prefix, so "5551234567" becomes "+15551234567".
                vcardStr = "BEGIN:VCARD\r\n" +
                        "VERSION:4.0\r\n" +
                        "FN:${esc(fullname)}\r\n" +
                        "N:${esc(lname)};${esc(fname)};;;\r\n" +
                        "EMAIL;TYPE=WORK:${esc(email)}\r\n" +
                        "TEL;TYPE=WORK,voice:+1${esc(phone)}\r\n" +
                        "NOTE:${esc(info)}\r\n" +
                        "END:VCARD\r\n"
            }
            else {
                vcardStr = "BEGIN:VCARD\r\n" +
                        "VERSION:4.0\r\n" +
                        "FN:${esc(fullname)}\r\n" +
                        "N:${esc(lname)};${esc(fname)};;;\r\n" +
                        "ORG:CSU Bratano\r\n" +
                        "EMAIL;TYPE=WORK:${esc(email)}\r\n" +
                        "ADR;TYPE=WORK:;;${esc(location)};;;;\r\n" +
                        "TEL;TYPE=WORK,voice:+1${esc(phone)}\r\n" +
                        "NOTE:${esc(info)}\r\n" +
                        "END:VCARD\r\n"
            }

            // A first name of fewer than two characters, such as "" or "A", shows the alert
            // instead of the QR code.
            if (fname.length > 1) {
                displayBitmap(vcardStr)
            }
            else {
                ShowAlertDialog()
            }

        }
        else {
            Log.w(TAG, resultParam.toString())
        }
    }

    /**
     * A vCard text value with its backslashes, commas, semicolons and line breaks escaped, so they
     * stay inside the value.
     */
    private fun esc(value: String) =
        value.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\r\n", "\\n").replace("\n", "\\n")

    private fun displayBitmap(value: String) {

       // Renders the full vCard text as a 500 by 500 pixel QR code.
       binding.imageQrcode.setImageBitmap(generateQRCode(value,500,500))
        if (roleParam == "S") {
            binding.barNameText.text = fullname
            binding.textPhone.text = phone
            binding.textEmail.text = email
            binding.vcardInfo.text = info
            // Visibility is set in both branches, so the views always match the current role.
            binding.textLocation.visibility = View.GONE
            binding.barOrgText.visibility = View.GONE
        }
        else {
            binding.barNameText.text = fullname
            binding.textPhone.text = phone
            binding.textEmail.text = email
            binding.textLocation.visibility = View.VISIBLE
            binding.textLocation.text = location
            binding.barOrgText.visibility = View.VISIBLE
            binding.barOrgText.text="CSU Bratano"
            binding.vcardInfo.text = info
        }
    }

    /**
     * The bitmap is allocated before encoding. If encode throws WriterException, the bitmap is
     * returned untouched (transparent) and only a debug log records the failure. Otherwise each of
     * the 500 × 500 = 250,000 pixels is set to black or white from the matrix, which
     * MultiFormatWriter sizes to the requested dimensions.
     */
    private fun generateQRCode(barcodeValue: String, widthPixels: Int, heightPixels: Int): Bitmap {
        val bitmap =
            Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix =
                multiFormatWriter.encode(barcodeValue, BarcodeFormat.QR_CODE, widthPixels, heightPixels)
            for (x in 0 until widthPixels) {
                for (y in 0 until heightPixels) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Log.d(TAG, "generateQRCode: " + e.message)
        }
        return bitmap
    }

    private fun ShowAlertDialog() {

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Could not retrieve information")
        // OK only closes the dialog.
        builder.setPositiveButton("OK") { dlg: DialogInterface?, which: Int -> return@setPositiveButton }
        val dialog = builder.create()
        // Tapping outside also dismisses it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    companion object {

        /**
         * Result, role and username go into the arguments so they survive recreation.
         */
        @JvmStatic
        fun newInstance(result: String?, role: String?, user: String?) =
            VCardFrag().apply {
                arguments = Bundle().apply {
                    putString(RESULT_PARAM, result)
                    putString(ROLE_PARAM, role)
                    putString(USERNAME_PARAM, user)
                }
            }
    }
}
