/*
 * Shows a card number as a Code 128 barcode and as a QR code, with a button to switch between the
 * two images. onCreate calls the inherited GetToken, and the GetTokenSuccess override then fetches
 * a reply on an IO thread, parses it as a JSON array and uses only its first record. That record's
 * name and role are stored in fields before displayBitmap runs, because displayBitmap copies them
 * into the layout. An ISO number of one character or fewer gets a dialog instead of the codes.
 */
package edu.bratano.it.activities

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer
import edu.bratano.it.R
import edu.bratano.it.api.MCrypt
import edu.bratano.it.api.MSALToken
import edu.bratano.it.api.RESTApi
import edu.bratano.it.api.SecurePreferences
import edu.bratano.it.databinding.ActivityBarcodeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class BarCode : MSALToken() {
    private lateinit var binding: ActivityBarcodeBinding

    /**
     * These hold "default" until GetTokenSuccess overwrites them from the first record, and
     * displayBitmap shows whatever they hold when it is called.
     */
    private var name = "default"
    private var role = "default"

    private val TAG = "BarCode"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        GetToken()
    }

    private fun displayBitmap(barcodestring: String) {
        // The dimension resources come back already converted to pixels for the screen density,
        // while the QR code below uses a fixed 400 by 400 pixels.
        val widthpixelsize = resources.getDimensionPixelSize(R.dimen.width_barcode)
        val heightpixelsize = resources.getDimensionPixelSize(R.dimen.height_barcode)
        binding.imageBarcode.setImageBitmap(
            createBarcodeBitmap(
                barcodestring, getColor(
                    R.color.material_grey_700
                ), getColor(
                    android.R.color.white
                ), widthpixelsize, heightpixelsize
            )
        )

        binding.imageQrcode.setImageBitmap(generateQRCode(barcodestring, 400, 400))

        // The two buttons only swap which image is visible, and the starting visibility comes from
        // the layout.
        binding.barcodeBt.setOnClickListener {
            binding.imageBarcode.setVisibility(View.VISIBLE)
            binding.imageQrcode.setVisibility(View.GONE)
        }
        binding.qrcodeBt.setOnClickListener {
            binding.imageBarcode.setVisibility(View.GONE)
            binding.imageQrcode.setVisibility(View.VISIBLE)
        }

        binding.textBarcodeNumber.text = barcodestring
        binding.textPosition.text = role

        binding.barNameText.text = name

        binding.textWarning.text = getString(R.string.qr_warning)
    }

    @Throws(WriterException::class)
    private fun createBarcodeBitmap(
        barcodeValue: String, @ColorInt barcodeColor: Int, @ColorInt backgroundColor: Int,
        widthPixels: Int, heightPixels: Int
    ): Bitmap {
        // The returned matrix can be wider than requested when the code needs more modules than
        // widthPixels, so the loops and the bitmap use bitMatrix's own size rather than the
        // arguments.
        val bitMatrix =
            Code128Writer().encode(barcodeValue, BarcodeFormat.CODE_128, widthPixels, heightPixels)

        // The pixels are stored row by row at index y times width plus x, so with a width of 300
        // the pixel at x 5, y 2 lands at 605.
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            val offset = y * bitMatrix.width
            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] =
                    if (bitMatrix[x, y]) barcodeColor else backgroundColor
            }
        }

        val bitmap = Bitmap.createBitmap(
            bitMatrix.width,
            bitMatrix.height,
            Bitmap.Config.ARGB_8888
        )
        // The stride equals the matrix width, so each row of the array maps straight onto one
        // bitmap row.
        bitmap.setPixels(
            pixels, 0, bitMatrix.width, 0, 0,
            bitMatrix.width, bitMatrix.height
        )
        return bitmap
    }


    private fun generateQRCode(text: String, width: Int, height: Int): Bitmap {
        // The bitmap is created before encoding, so on a WriterException the caller still gets a
        // blank transparent bitmap of the requested size.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val codeWriter = MultiFormatWriter()
        try {
            val bitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, width, height)
            // This writes one pixel per call, which is 160,000 calls for the 400 by 400 size used
            // here.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Log.d(TAG, "generateQRCode: " + e.message)
        }
        return bitmap
    }

    override fun GetTokenSuccess() {
        super.GetTokenSuccess()

        // The coroutine is bound to the activity's lifecycle. Only the REST call moves to the IO
        // dispatcher, so the view updates after it run on the main thread.
        this.lifecycleScope.launch {
            val response = TitanIsoCoroutine()
            // An empty reply, "wrong_parameter" and "connection_error" count as failures and are
            // only logged in the else branch.
            if (response!!.isNotEmpty() && response != "wrong_parameter" && response != "connection_error") {
                Log.w(TAG, response)
                // A reply that is not a JSON array of records, an empty array or a record without
                // one of these fields is only logged, like the failure replies.
                try {
                    val student = JSONArray(response)
                    name = student.getJSONObject(0).getString("Name")
                    role = student.getJSONObject(0).getString("Description")
                    // Only record 0 is read, so a value such as "" or "0" leads to the
                    // registration dialog rather than the codes.
                    if (student.getJSONObject(0).getString("ISONumber").length > 1) {
                        val isoNumber = student.getJSONObject(0).getString("ISONumber")
                        displayBitmap(isoNumber)
                    } else {
                        ShowAlertDialog()
                    }
                } catch (e: JSONException) {
                    Log.w(TAG, e)
                }

            } else {
                Log.w(TAG, response)
            }

        }
    }

    /**
     * withContext runs the blocking REST call with the inherited token off the main thread and
     * returns its result string to the caller.
     */
    private suspend fun TitanIsoCoroutine() = withContext(Dispatchers.IO) {
        RESTApi().GetTitanCardIso(token)
    }

    /**
     * The dialog is dismissed by its OK button, whose handler does nothing, or by a tap outside
     * it.
     */
    private fun ShowAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("You have not registered for your TitanCard. Please go to campus.example/id and login to get your first card")
// add the buttons
        builder.setPositiveButton("OK") { _: DialogInterface?, _: Int -> }
// create and show the alert dialog
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * This reads "cred_two" with the default "None" and decrypts it. If anything throws, it
     * returns an empty string. The trim drops any leading or trailing characters at or below the
     * space character, which includes null padding.
     */
    internal fun get_cred2(): String {
        val crypt = MCrypt()
        val settings = SecurePreferences(applicationContext)
        val cred_two = settings.getString("cred_two", "None")
        var string_cred_two = ""
        try {
            string_cred_two = String(crypt.decrypt(cred_two))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return string_cred_two.trim { it <= ' ' }
    }

    /**
     * This works the same way as get_cred2, but for the "cred_one" key.
     */
    internal fun get_cred1(): String {
        val crypt = MCrypt()
        val settings = SecurePreferences(applicationContext)
        val cred_one = settings.getString("cred_one", "None")
        var string_cred_one = ""
        try {
            string_cred_one = String(crypt.decrypt(cred_one))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return string_cred_one.trim { it <= ' ' }
    }


}
