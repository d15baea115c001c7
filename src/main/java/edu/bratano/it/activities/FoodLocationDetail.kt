/*
 * Shows one food location picked from a list: an image, a period label, hours for Monday to
 * Thursday, Friday and Saturday, and a card that opens the location's website. Everything is keyed
 * by the integer position passed in the launching intent. That position indexes imageIDs and is
 * also passed to each ParseFoodLocation getter on the detail string, so both must list the
 * locations in the same order.
 */
package edu.bratano.it.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import edu.bratano.it.R
import edu.bratano.it.api.ParseFoodLocation

class FoodLocationDetail : BaseMenuActivity() {

    /**
     * Indexed by position: 14 entries cover indices 0 to 13. Indices 8 through 11 all use
     * flstarbucks, so position 10 shows the same image as position 8. A position of 14 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    private val imageIDs = arrayOf(
        R.drawable.flbajafresh,
        R.drawable.flcarlsjr,
        R.drawable.flfreshkitchen,
        R.drawable.flthegastronome,
        R.drawable.fljuiceitup,
        R.drawable.fllhexpress,
        R.drawable.flnutwoodcafe,
        R.drawable.flpandaexpress,
        R.drawable.flstarbucks,
        R.drawable.flstarbucks,
        R.drawable.flstarbucks,
        R.drawable.flstarbucks,
        R.drawable.fltogostsu,
        R.drawable.srcexpress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foodlocationdetail)

        val detailImage = findViewById<ImageView>(R.id.image_foodDetail)
        val period = findViewById<TextView>(R.id.period_fooddetail)
        val monToThu = findViewById<TextView>(R.id.mon_to_thu)
        val friday = findViewById<TextView>(R.id.friday)
        val saturday = findViewById<TextView>(R.id.saturday)
        val website = findViewById<CardView>(R.id.cardlist_foodwebsite)

        // Throws if the activity is started without extras. A missing "position" key reads as 0.
        val extras = intent.extras!!
        val detail = extras.getString("detail")
        val position = extras.getInt("position")
        val name = extras.getString("name")

        val food = ParseFoodLocation(detail)
        detailImage.setImageResource(imageIDs[position])
        period.text = food.GetPeriod(position)
        monToThu.text = food.GetMon2Thu(position)
        friday.text = food.GetFri(position)
        saturday.text = food.GetSat(position)

        website.setOnClickListener(View.OnClickListener
        {
            // ACTION_VIEW passes the parsed URL to whichever installed app handles it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(food.GetUrl(position))))
        })

        val toolbar = findViewById<Toolbar>(R.id.social_toolbar)
        toolbar.title = name
        setSupportActionBar(toolbar)
    }
}
